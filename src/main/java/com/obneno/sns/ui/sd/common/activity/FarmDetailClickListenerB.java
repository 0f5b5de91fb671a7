/*
 * Holds one FarmDetail fixed at creation and sends each click to DetailActivity.onFarmDetailClickB
 * with that detail and the clicked view, so separate details need separate listener instances.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.view.View;

import com.obneno.sns.model.FarmDetail;

final class FarmDetailClickListenerB implements View.OnClickListener {
    private final DetailActivity activity;
    private final FarmDetail detail;

    private FarmDetailClickListenerB(DetailActivity activity, FarmDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    public static View.OnClickListener create(DetailActivity activity, FarmDetail detail) {
        return new FarmDetailClickListenerB(activity, detail);
    }

    @Override
    public void onClick(View v) {
        activity.onFarmDetailClickB(detail, v);
    }
}
