/*
 * Rx success action that casts the emitted value to Success and hands it to
 * DetailActivity.onSuccessD; an emitted value that is not a Success throws ClassCastException
 * there.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class SuccessCallbackD implements Action1 {

    private final DetailActivity activity;

    private SuccessCallbackD(DetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(DetailActivity activity) {
        return new SuccessCallbackD(activity);
    }

    @Override
    public void call(Object data) {
        activity.onSuccessD((Success) data);
    }
}
