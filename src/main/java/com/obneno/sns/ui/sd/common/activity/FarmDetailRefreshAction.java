/*
 * RxJava action that forwards each Success to DetailActivity.onRefreshSuccess;
 * FarmDetailSuccessAction takes the same Success type but calls onDetailSuccess, so subscribers
 * must pick the one matching their request.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class FarmDetailRefreshAction implements Action1<Success> {

    private final DetailActivity activity;

    private FarmDetailRefreshAction(DetailActivity activity) {
        this.activity = activity;
    }

    public static Action1<Success> create(DetailActivity activity) {
        return new FarmDetailRefreshAction(activity);
    }

    @Override
    public void call(Success success) {
        activity.onRefreshSuccess(success);
    }
}
