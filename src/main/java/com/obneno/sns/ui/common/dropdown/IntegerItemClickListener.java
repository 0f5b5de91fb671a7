/*
 * Dropdown click listener that turns a row position into an Integer by looking it up in values
 * through ListUtils.getOrNull, then reports it. For the category menu values is null, 0, 1, so row
 * 2 reports 1.
 */
package com.obneno.sns.ui.common.dropdown;

import android.view.View;
import android.widget.AdapterView;

import com.norbevex.dropdownmenu.OnDropdownItemClickListener;

import java.util.List;

import rx.functions.Action1;

final class IntegerItemClickListener implements OnDropdownItemClickListener {

    private final Action1<Integer> action;

    private final List<Integer> values;

    private IntegerItemClickListener(Action1<Integer> action, List<Integer> values) {
        this.action = action;
        this.values = values;
    }

    public static OnDropdownItemClickListener create(Action1<Integer> action, List<Integer> values) {
        return new IntegerItemClickListener(action, values);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        DropdownMenus.onListItemSelected(action, values, parent, view, position, id);
    }

}
