/*
 * Click listener for the left list of the city menu. DropdownMenus.onCityLeftSelected either
 * reports the synthetic all-cities entry at position 0 and collapses the menu, or refills
 * rightAdapter with the children of the clicked city.
 */
package com.obneno.sns.ui.common.dropdown;

import android.view.View;
import android.widget.AdapterView;

import com.obneno.sns.model.City;
import com.norbevex.dropdownmenu.DropdownMenu;
import com.norbevex.dropdownmenu.widget.CascadeView;

import java.util.List;

import rx.functions.Action1;

final class CityCascadeClickListener implements AdapterView.OnItemClickListener {

    private final CascadeView cascadeView;

    private final Action1<City> action;

    /**
     * The synthetic entry placed at index 0; it is reported as it is when row 0 is clicked.
     */
    private final City city;

    private final DropdownMenu menu;

    /**
     * Same order as the left adapter, synthetic entry included, so a click position indexes it
     * directly.
     */
    private final List<City> list;

    private final CascadeAdapter<City> rightAdapter;

    private CityCascadeClickListener(CascadeView cascadeView, Action1<City> action, City city, DropdownMenu menu, List<City> list, CascadeAdapter<City> rightAdapter) {
        this.cascadeView = cascadeView;
        this.action = action;
        this.city = city;
        this.menu = menu;
        this.list = list;
        this.rightAdapter = rightAdapter;
    }

    public static AdapterView.OnItemClickListener create(CascadeView cascadeView, Action1<City> action, City city, DropdownMenu menu, List<City> list, CascadeAdapter<City> rightAdapter) {
        return new CityCascadeClickListener(cascadeView, action, city, menu, list, rightAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DropdownMenus.onCityLeftSelected(cascadeView, action, city, menu, list, rightAdapter, parent, view, position, id);
    }

}
