package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.model.FarmDetail;

import rx.functions.Action1;

/**
 * Forwards each FarmDetail emission to DetailActivity.bindDetail. It keeps a strong
 * reference to that activity.
 */
final class FarmDetailAction implements Action1<FarmDetail> {

    private final DetailActivity activity;

    private FarmDetailAction(DetailActivity activity) {
        this.activity = activity;
    }

    public static Action1<FarmDetail> create(DetailActivity activity) {
        return new FarmDetailAction(activity);
    }

    @Override public void call(FarmDetail farmDetail) {
        activity.bindDetail(farmDetail);
    }
}
