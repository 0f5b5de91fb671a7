/*
 * Click listener for the city menu's right list. onCityRightSelected reports the clicked city from
 * adapter and sets the menu title to prefix plus its name. showCityMenu passes the same prefix to
 * PrefixedCityAdapter, so the title matches the row text, e.g. prefix "P" and name "Q" give "PQ".
 */
package com.obneno.sns.ui.common.dropdown;

import android.view.View;
import android.widget.AdapterView;

import com.obneno.sns.model.City;
import com.norbevex.dropdownmenu.DropdownMenu;
import com.norbevex.dropdownmenu.OnDropdownItemClickListener;

import rx.functions.Action1;

final class CityTitleClickListener implements OnDropdownItemClickListener {

    private final Action1<City> action;

    private final CascadeAdapter<City> adapter;

    private final DropdownMenu menu;

    private final String prefix;

    private CityTitleClickListener(Action1<City> action, CascadeAdapter<City> adapter, DropdownMenu menu, String prefix) {
        this.action = action;
        this.adapter = adapter;
        this.menu = menu;
        this.prefix = prefix;
    }

    public static OnDropdownItemClickListener create(Action1<City> action, CascadeAdapter<City> adapter, DropdownMenu menu, String prefix) {
        return new CityTitleClickListener(action, adapter, menu, prefix);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        DropdownMenus.onCityRightSelected(action, adapter, menu, prefix, parent, view, position, id);
    }

}
