/*
 * Rx success action for DetailActivity: casts the emitted value to Success and passes it to
 * onSuccess, so a value of any other type throws ClassCastException at the cast.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class SuccessCallback2 implements Action1 {
    private final DetailActivity activity;

    private SuccessCallback2(DetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(DetailActivity activity) {
        return new SuccessCallback2(activity);
    }

    @Override
    public void call(Object o) {
        activity.onSuccess((Success) o);
    }
}
