/*
 * RxJava callback that casts each emitted value to Success and passes it to
 * UpdatePhoneActivity.onPhoneChanged. Any other type throws ClassCastException.
 */
package com.obneno.sns.ui.account;

import com.obneno.sns.model.Success;


import rx.functions.Action1;

final class UpdatePhoneResultHandler implements Action1 {
    private final UpdatePhoneActivity activity;

    private UpdatePhoneResultHandler(UpdatePhoneActivity updatePhoneActivity) {
        this.activity = updatePhoneActivity;
    }

    public static Action1 create(UpdatePhoneActivity updatePhoneActivity) {
        return new UpdatePhoneResultHandler(updatePhoneActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.onPhoneChanged((Success) obj);
    }
}
