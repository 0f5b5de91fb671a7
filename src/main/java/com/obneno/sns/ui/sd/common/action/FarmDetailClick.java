/*
 * Click listener that keeps one FarmDetailItem from its creation. On each click it passes that
 * item and the clicked view to FarmListFragment.onFarmItemClick, so one instance is made per item
 * through of.
 */
package com.obneno.sns.ui.sd.common.action;

import android.view.View;

import com.obneno.sns.model.FarmDetailItem;

final class FarmDetailClick implements View.OnClickListener {
    private final FarmListFragment fragment;
    private final FarmDetailItem item;

    private FarmDetailClick(FarmListFragment fragment, FarmDetailItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    public static View.OnClickListener of(FarmListFragment fragment, FarmDetailItem item) {
        return new FarmDetailClick(fragment, item);
    }

    @Override
    public void onClick(View v) {
        fragment.onFarmItemClick(item, v);
    }
}
