/*
 * RxJava action that passes each emitted Success to the captured DetailActivity's onDetailSuccess;
 * it holds no state beyond that activity reference, set once in the private constructor.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class FarmDetailSuccessAction implements Action1<Success> {

    private final DetailActivity activity;

    private FarmDetailSuccessAction(DetailActivity activity) {
        this.activity = activity;
    }

    public static Action1<Success> create(DetailActivity activity) {
        return new FarmDetailSuccessAction(activity);
    }

    @Override
    public void call(Success success) {
        activity.onDetailSuccess(success);
    }
}
