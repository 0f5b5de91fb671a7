/*
 * RxJava success callback bound to one ResetPasswordActivity: each emitted item is cast to Success
 * and handed to onPasswordChanged, so a non-Success emission throws ClassCastException.
 */
package com.obneno.sns.ui.account;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class ResetPasswordSendSuccessAction implements Action1 {
    private final ResetPasswordActivity activity;

    private ResetPasswordSendSuccessAction(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(ResetPasswordActivity activity) {
        return new ResetPasswordSendSuccessAction(activity);
    }

    @Override
    public void call(Object param) {
        activity.onPasswordChanged((Success) param);
    }
}
