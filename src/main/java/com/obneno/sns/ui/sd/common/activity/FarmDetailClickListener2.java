/*
 * Holds one FarmDetail fixed at creation so that each click on the view calls
 * DetailActivity.onFarmDetailClick with that detail and the clicked view; instances come only from
 * the static create method.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.view.View;

import com.obneno.sns.model.FarmDetail;

final class FarmDetailClickListener2 implements View.OnClickListener {
    private final DetailActivity activity;
    private final FarmDetail detail;

    private FarmDetailClickListener2(DetailActivity activity, FarmDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    public static View.OnClickListener create(DetailActivity activity, FarmDetail detail) {
        return new FarmDetailClickListener2(activity, detail);
    }

    @Override
    public void onClick(View v) {
        activity.onFarmDetailClick(detail, v);
    }
}
