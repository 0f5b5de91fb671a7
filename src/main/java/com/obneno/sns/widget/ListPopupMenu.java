/*
 * Shows a list of strings in a PopupWindow anchored below a view. The constructor inflates the
 * list, gives it a PopupMenuAdapter that reads the items field directly, and makes the window 100
 * dp wide. A click goes through PopupItemClickListener back to performItemClick, which checks the
 * row, calls the caller's listener and closes the window.
 */
package com.obneno.sns.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.obneno.sns.R;
import com.obneno.sns.util.DensityUtil;

import java.util.ArrayList;
import java.util.Collections;

public class ListPopupMenu {
    private PopupWindow popupWindow;

    private ListView listView;

    Context context;
    ArrayList<String> items;

    public ListPopupMenu(Context context) {
        this.context = context;
        // Shared with PopupMenuAdapter, which reads it for the count and the row text.
        items = new ArrayList<>(5);
        View view = View.inflate(context, R.layout.popup_menu, null);
        listView = (ListView) view.findViewById(R.id.listView);
        listView.setAdapter(new PopupMenuAdapter(this));
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        popupWindow = new PopupWindow(view, DensityUtil.dp2px(context, 100.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * The row is checked even when the listener is null, but the window is dismissed only when a
     * listener exists, and only after that listener has run.
     */
    final void performItemClick(OnItemClickListener listener, AdapterView<?> parent, View view, int position, long id) {
        listView.setItemChecked(position, true);
        if (listener != null) {
            listener.onItemClick(parent, view, position, id);
            dismiss();
        }
    }

    public ListView getListView() {
        return listView;
    }

    public void showBelow(View anchorView) {
        // Uses fixed pixel offsets: 100 to the left of the anchor's bottom-left corner and 20
        // below it.
        popupWindow.showAsDropDown(anchorView, -100, 20);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    public void showAt(View anchorView, int hOffset, int vOffset) {
        popupWindow.showAsDropDown(anchorView, hOffset, vOffset);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    public void setItemClickListener(final OnItemClickListener listener) {
        listView.setOnItemClickListener(PopupItemClickListener.create(this, listener));
    }

    /**
     * Appends the strings in array order after any already present.
     */
    public void addItems(String[] items) {
        Collections.addAll(this.items, items);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

}
