/*
 * Click listener for the right-hand list of the industry menu built by
 * DropdownMenus.showIndustryMenu. onCascadeItemSelected reports rightAdapter's item at the clicked
 * position, which lines up because that list view shows rightAdapter; unlike the city version, it
 * leaves the menu title alone.
 */
package com.obneno.sns.ui.common.dropdown;

import android.view.View;
import android.widget.AdapterView;

import com.obneno.sns.model.Industry;
import com.norbevex.dropdownmenu.OnDropdownItemClickListener;

import rx.functions.Action1;

final class CascadeItemClickListener implements OnDropdownItemClickListener {

    private final Action1<Industry> action;

    private final CascadeAdapter<Industry> rightAdapter;

    private CascadeItemClickListener(Action1<Industry> action, CascadeAdapter<Industry> rightAdapter) {
        this.action = action;
        this.rightAdapter = rightAdapter;
    }

    public static OnDropdownItemClickListener create(Action1<Industry> action, CascadeAdapter<Industry> rightAdapter) {
        return new CascadeItemClickListener(action, rightAdapter);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        DropdownMenus.onCascadeItemSelected(action, rightAdapter, parent, view, position, id);
    }

}
