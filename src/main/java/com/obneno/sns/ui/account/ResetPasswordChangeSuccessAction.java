/*
 * RxJava success callback tied to one ResetPasswordActivity: each emitted item is cast to Success
 * and passed to onPasswordChangedTest, so the source observable must emit Success values or the
 * cast throws.
 */
package com.obneno.sns.ui.account;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class ResetPasswordChangeSuccessAction implements Action1 {
    private final ResetPasswordActivity activity;

    private ResetPasswordChangeSuccessAction(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(ResetPasswordActivity activity) {
        return new ResetPasswordChangeSuccessAction(activity);
    }

    @Override
    public void call(Object param) {
        activity.onPasswordChangedTest((Success) param);
    }
}
