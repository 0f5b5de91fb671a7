/*
 * Shows two equal-height lists side by side in a horizontal row, each allowing one checked item.
 * Both start at equal width, and setScale changes the ratio. The view does not connect the lists
 * itself: the caller sets the adapters, gives the left list its click listener (which is expected
 * to call setRightAdapter), and reaches the right list through getFinalListView to read or act on
 * the final pick.
 */
package com.norbevex.dropdownmenu.widget;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Two lists side by side: picking on the left fills the right (final) list, whose pick is the
 * result.
 */
public class CascadeView extends LinearLayout {

    private final ListView leftListView;
    private final ListView finalListView;

    public CascadeView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        leftListView = new ListView(context);
        leftListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        finalListView = new ListView(context);
        finalListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // A width of 0 with a weight lets the weight alone decide each list's share, so setScale
        // only has to change the weights.
        addView(leftListView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(finalListView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    /** Width ratio of the left and the right list. */
    public void setScale(int left, int right) {
        ((LayoutParams) leftListView.getLayoutParams()).weight = left;
        ((LayoutParams) finalListView.getLayoutParams()).weight = right;
        // Changing a weight does not trigger a new measure on its own; without this call the old
        // ratio stays until something else relayouts. For example, setScale(1, 2) gives the left
        // list a third of the width.
        requestLayout();
    }

    public void setLeftAdapter(ListAdapter adapter) {
        leftListView.setAdapter(adapter);
    }

    public void setRightAdapter(ListAdapter adapter) {
        finalListView.setAdapter(adapter);
    }

    public void setLeftOnSelected(AdapterView.OnItemClickListener listener) {
        leftListView.setOnItemClickListener(listener);
    }

    public ListView getFinalListView() {
        return finalListView;
    }
}
