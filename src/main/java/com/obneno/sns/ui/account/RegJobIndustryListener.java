/*
 * Adapts a picker SelectionListener to RegJobFragment: the parent and child of each selection
 * arrive as Object and are cast to Industry before onIndustrySelected runs, so any other type
 * throws ClassCastException.
 */
package com.obneno.sns.ui.account;

import com.obneno.sns.model.Industry;
import com.obneno.sns.ui.picker.SelectionListener;

final class RegJobIndustryListener implements SelectionListener {
    private final RegJobFragment fragment;

    private RegJobIndustryListener(RegJobFragment fragment) {
        this.fragment = fragment;
    }

    public static SelectionListener create(RegJobFragment fragment) {
        return new RegJobIndustryListener(fragment);
    }

    @Override
    public void onSelected(Object parent, Object child) {
        fragment.onIndustrySelected((Industry) parent, (Industry) child);
    }
}
