/*
 * Rx error action that casts whatever it receives to Throwable and passes it to
 * DetailActivity.onError; a value of any other type throws ClassCastException.
 */
package com.obneno.sns.ui.sd.common.activity;

import rx.functions.Action1;

final class ErrorCallback implements Action1 {
    private final DetailActivity activity;

    private ErrorCallback(DetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(DetailActivity activity) {
        return new ErrorCallback(activity);
    }

    @Override
    public void call(Object throwable) {
        activity.onError((Throwable) throwable);
    }
}
