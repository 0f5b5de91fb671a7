/*
 * Click listener for the left list of the industry menu. DropdownMenus.onIndustryLeftSelected
 * either reports the synthetic all-industries entry at position 0, collapsing the menu and
 * emptying rightAdapter, or loads the children of the clicked industry, matched on its id, into
 * rightAdapter.
 */
package com.obneno.sns.ui.common.dropdown;

import android.view.View;
import android.widget.AdapterView;

import com.obneno.sns.model.Industry;
import com.norbevex.dropdownmenu.DropdownMenu;
import com.norbevex.dropdownmenu.widget.CascadeView;

import java.util.List;

import rx.functions.Action1;

final class IndustryCascadeClickListener implements AdapterView.OnItemClickListener {

    private final CascadeView cascadeView;

    private final Action1<Industry> action;

    /**
     * The synthetic entry inserted at index 0 by showIndustryMenu; row 0 reports it unchanged.
     */
    private final Industry industry;

    private final DropdownMenu menu;

    /**
     * Holds the synthetic entry at index 0 like the left adapter, so click positions index it
     * directly.
     */
    private final List<Industry> list;

    private final CascadeAdapter<Industry> rightAdapter;

    private IndustryCascadeClickListener(CascadeView cascadeView, Action1<Industry> action, Industry industry, DropdownMenu menu, List<Industry> list, CascadeAdapter<Industry> rightAdapter) {
        this.cascadeView = cascadeView;
        this.action = action;
        this.industry = industry;
        this.menu = menu;
        this.list = list;
        this.rightAdapter = rightAdapter;
    }

    public static AdapterView.OnItemClickListener create(CascadeView cascadeView, Action1<Industry> action, Industry industry, DropdownMenu menu, List<Industry> list, CascadeAdapter<Industry> rightAdapter) {
        return new IndustryCascadeClickListener(cascadeView, action, industry, menu, list, rightAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DropdownMenus.onIndustryLeftSelected(cascadeView, action, industry, menu, list, rightAdapter, parent, view, position, id);
    }

}
