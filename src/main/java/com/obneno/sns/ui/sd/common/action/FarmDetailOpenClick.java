/*
 * Click listener bound to a single FarmDetailItem. When clicked, it hands that item and the
 * clicked view to FarmListFragment.openUserProfile; instances are created only through the static
 * of factory.
 */
package com.obneno.sns.ui.sd.common.action;

import android.view.View;

import com.obneno.sns.model.FarmDetailItem;

final class FarmDetailOpenClick implements View.OnClickListener {
    private final FarmListFragment fragment;
    private final FarmDetailItem item;

    private FarmDetailOpenClick(FarmListFragment fragment, FarmDetailItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    public static View.OnClickListener of(FarmListFragment fragment, FarmDetailItem item) {
        return new FarmDetailOpenClick(fragment, item);
    }

    @Override
    public void onClick(View v) {
        fragment.openUserProfile(item, v);
    }
}
