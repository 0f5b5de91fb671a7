/*
 * A dialog picker with two columns of lists. Every setter only stores a value, so the setters must
 * be called before show(), which reads them to build new lists, adapters and the dialog. Clicks
 * flow from pickLeft, which asks OnLeftSelected for the right column's items, to pickRight, which
 * records both ids and reports the pair. The recorded ids outlive the dialog, so a later show() on
 * the same picker reopens with the same pair checked.
 */
package com.norbevex.library;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.norbevex.library.adapter.AbsLeftAdapter;
import com.norbevex.library.adapter.ColumnAdapter;
import com.norbevex.library.listener.OnLeftSelected;
import com.norbevex.library.listener.OnRightSelected;
import com.norbevex.library.map.LeftStringMapper;
import com.norbevex.library.map.MapId;
import com.norbevex.library.map.MapString;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog with two columns: picking a left item fills the right column with the items that
 * {@link OnLeftSelected} gives for it; picking a right item reports the pair and closes the
 * dialog. When shown, the left item picked last time (by id), else the one labelled with the
 * default string, is picked.
 */
public class MultiColumnPicker<L, R> {

    /**
     * Lets the caller supply the left column's adapter in place of the default one-line text rows.
     * It receives the left label mapper and the left content.
     */
    public interface OnLeftAdapterProvide {
        ColumnAdapter provideLeftAdapter(LeftStringMapper leftStringMapper, List list);
    }

    private final Context context;
    private List<L> leftContent = new ArrayList<>();
    private OnLeftSelected onLeftSelected;
    private OnRightSelected onRightSelected;
    private MapString mapLeftString = String::valueOf;
    private MapString mapRightString = String::valueOf;
    /**
     * By default an item is its own id, so earlier picks are matched with the items' equals.
     */
    private MapId mapLeftId = item -> item;
    private MapId mapRightId = item -> item;
    private OnLeftAdapterProvide leftAdapterProvide;
    private String leftDefaultString;
    private int leftWeight = 1;
    private int rightWeight = 1;
    private DialogHelper.Size size;
    /**
     * Set only in pickRight, so both ids stay null until the user has completed a pick.
     */
    private Object pickedLeftId;
    private Object pickedRightId;

    private AlertDialog dialog;
    private ListView leftList;
    private ListView rightList;
    private ColumnAdapter rightAdapter;
    /**
     * The left item whose right items are currently shown; pickRight reports it together with the
     * right item.
     */
    private Object currentLeft;

    public MultiColumnPicker(Context context) {
        this.context = context;
    }

    public void setLeftContent(List<L> leftContent) {
        this.leftContent = leftContent;
    }

    public void setOnLeftSelected(OnLeftSelected onLeftSelected) {
        this.onLeftSelected = onLeftSelected;
    }

    public void setOnRightSelected(OnRightSelected onRightSelected) {
        this.onRightSelected = onRightSelected;
    }

    public void setMapLeftString(MapString mapLeftString) {
        this.mapLeftString = mapLeftString;
    }

    public void setMapRightString(MapString mapRightString) {
        this.mapRightString = mapRightString;
    }

    public void setMapLeftId(MapId mapLeftId) {
        this.mapLeftId = mapLeftId;
    }

    public void setMapRightId(MapId mapRightId) {
        this.mapRightId = mapRightId;
    }

    public void setLeftAdapter(OnLeftAdapterProvide leftAdapterProvide) {
        this.leftAdapterProvide = leftAdapterProvide;
    }

    /** The label of the left item picked when the dialog opens with nothing picked before. */
    public void setLeftDefaultString(String leftDefaultString) {
        this.leftDefaultString = leftDefaultString;
    }

    /** Width ratio of the two columns. */
    public void setWeight(int left, int right) {
        leftWeight = left;
        rightWeight = right;
    }

    /** Size of the dialog, in dp. */
    public void setSize(int width, int height) {
        // Converted to pixels now, with the display density at the time of the call. For example,
        // 300 dp at density 2 gives 600 px; the fraction is cut off.
        size = new DialogHelper.Size(dp(width), dp(height));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    @SuppressWarnings("unchecked")
    public void show() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        leftList = new ListView(context);
        leftList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        rightList = new ListView(context);
        rightList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        root.addView(leftList, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, leftWeight));
        root.addView(rightList, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, rightWeight));

        LeftStringMapper<Object> leftMapper = mapLeftString::getString;
        leftList.setAdapter(leftAdapterProvide != null
                ? leftAdapterProvide.provideLeftAdapter(leftMapper, leftContent)
                : textAdapter((List) leftContent, leftMapper));
        // The right column starts empty and is refilled through setDatas on each left pick.
        rightAdapter = textAdapter(new ArrayList<>(), mapRightString::getString);
        rightList.setAdapter(rightAdapter);
        leftList.setOnItemClickListener((parent, view, position, id) -> pickLeft(position));
        rightList.setOnItemClickListener((parent, view, position, id) -> pickRight(position));

        dialog = new AlertDialog.Builder(context).setView(root).create();
        dialog.show();
        // Without setSize the dialog keeps its default size.
        if (size != null) size.resize(dialog);

        int initial = -1;
        // This stops at the first match. Once a pair has been picked, the default label is not
        // used at all. For example, with left labels A, B and C, default B and no earlier pick,
        // initial is 1.
        for (int i = 0; i < leftContent.size() && initial == -1; i++) {
            L left = leftContent.get(i);
            if (pickedLeftId != null ? pickedLeftId.equals(mapLeftId.getId(left))
                    : leftDefaultString != null && leftDefaultString.equals(mapLeftString.getString(left))) {
                initial = i;
            }
        }
        if (initial != -1) {
            pickLeft(initial);
            // Scrolls the list so that the restored item is visible, in addition to checking it.
            leftList.setSelection(initial);
        }
    }

    private void pickLeft(int position) {
        leftList.setItemChecked(position, true);
        currentLeft = leftContent.get(position);
        // Without an OnLeftSelected listener, or when it returns null, the right column shows no
        // rows.
        List rights = onLeftSelected != null ? onLeftSelected.onLeftSelected(position, currentLeft) : null;
        rightAdapter.setDatas(rights);
        // Checks from the previous left item are cleared. The earlier right pick is checked again
        // only when this left item's id equals the recorded left id.
        rightList.clearChoices();
        if (rights != null && mapLeftId.getId(currentLeft).equals(pickedLeftId)) {
            for (int i = 0; i < rights.size(); i++) {
                if (mapRightId.getId(rights.get(i)).equals(pickedRightId)) rightList.setItemChecked(i, true);
            }
        }
    }

    private void pickRight(int position) {
        Object right = rightAdapter.getItem(position);
        // The ids are stored before the dialog closes, so the listener already sees the new pick
        // reflected if it calls show() again.
        pickedLeftId = mapLeftId.getId(currentLeft);
        pickedRightId = mapRightId.getId(right);
        dialog.dismiss();
        if (onRightSelected != null) onRightSelected.onRightSelected(currentLeft, right);
    }

    /**
     * The default row for both columns: the platform's single-line activated layout, so the
     * checked row is drawn highlighted.
     */
    private static <D> ColumnAdapter textAdapter(List<D> datas, LeftStringMapper<D> mapper) {
        return new AbsLeftAdapter<D>(datas, mapper) {
            @Override
            public int provideItemLayout() {
                return android.R.layout.simple_list_item_activated_1;
            }

            @Override
            public int provideTextId() {
                return android.R.id.text1;
            }
        };
    }
}
