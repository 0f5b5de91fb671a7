/*
 * Holds one FarmDetail fixed at creation and sends each click to DetailActivity.onFarmDetailClickC
 * with that detail and the clicked view; the private constructor leaves the static create method
 * as the only factory.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.view.View;

import com.obneno.sns.model.FarmDetail;

final class FarmDetailClickListenerC implements View.OnClickListener {
    private final DetailActivity activity;
    private final FarmDetail detail;

    private FarmDetailClickListenerC(DetailActivity activity, FarmDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    public static View.OnClickListener create(DetailActivity activity, FarmDetail detail) {
        return new FarmDetailClickListenerC(activity, detail);
    }

    @Override
    public void onClick(View v) {
        activity.onFarmDetailClickC(detail, v);
    }
}
