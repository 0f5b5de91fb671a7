/*
 * RxJava callback that casts each emitted value to Success and hands it to
 * UpdatePhoneActivity.onCodeSent. Any other type throws ClassCastException.
 */
package com.obneno.sns.ui.account;

import com.obneno.sns.model.Success;


import rx.functions.Action1;

final class UpdatePhoneCompleteAction implements Action1 {
    private final UpdatePhoneActivity activity;

    private UpdatePhoneCompleteAction(UpdatePhoneActivity updatePhoneActivity) {
        this.activity = updatePhoneActivity;
    }

    public static Action1 create(UpdatePhoneActivity updatePhoneActivity) {
        return new UpdatePhoneCompleteAction(updatePhoneActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.onCodeSent((Success) obj);
    }
}
