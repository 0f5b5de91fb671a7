/*
 * RxJava success callback bound to one UpdatePasswordActivity: the emitted item is cast to Success
 * and passed to onPasswordUpdated, which toasts and logs the user out.
 */
package com.obneno.sns.ui.account;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class UpdatePasswordSuccessAction implements Action1 {
    private final UpdatePasswordActivity activity;

    private UpdatePasswordSuccessAction(UpdatePasswordActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(UpdatePasswordActivity activity) {
        return new UpdatePasswordSuccessAction(activity);
    }

    @Override
    public void call(Object param) {
        activity.onPasswordUpdated((Success) param);
    }
}
