/*
 * Sort-menu click listener that forwards to DropdownMenus.onCategorySelected, which reports
 * position + 1 rather than a looked-up value, so the third row reports 3.
 */
package com.obneno.sns.ui.common.dropdown;

import android.view.View;
import android.widget.AdapterView;

import com.norbevex.dropdownmenu.OnDropdownItemClickListener;

import rx.functions.Action1;

final class SortClickListener implements OnDropdownItemClickListener {

    private final Action1<Integer> action;

    private SortClickListener(Action1<Integer> action) {
        this.action = action;
    }

    public static OnDropdownItemClickListener create(Action1<Integer> action) {
        return new SortClickListener(action);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        DropdownMenus.onCategorySelected(action, parent, view, position, id);
    }

}
