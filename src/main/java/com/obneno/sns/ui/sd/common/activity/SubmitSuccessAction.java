/*
 * Subscriber for the generic submitAction request used by any action value not handled locally;
 * its Success result goes to onSuccess for the toast and reload.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class SubmitSuccessAction implements Action1 {
    private final BaseOrderActivity activity;

    private SubmitSuccessAction(BaseOrderActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(BaseOrderActivity activity) {
        return new SubmitSuccessAction(activity);
    }

    @Override
    public void call(Object o) {
        activity.onSuccess((Success) o);
    }
}
