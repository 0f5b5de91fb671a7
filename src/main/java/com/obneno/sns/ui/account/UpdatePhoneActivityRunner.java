/*
 * Argument-free RxJava action that calls UpdatePhoneActivity.resetSecurityCodeButton() each time
 * the stream it is attached to fires it.
 */
package com.obneno.sns.ui.account;


import rx.functions.Action0;

final class UpdatePhoneActivityRunner implements Action0 {
    private final UpdatePhoneActivity activity;

    private UpdatePhoneActivityRunner(UpdatePhoneActivity updatePhoneActivity) {
        this.activity = updatePhoneActivity;
    }

    public static Action0 create(UpdatePhoneActivity updatePhoneActivity) {
        return new UpdatePhoneActivityRunner(updatePhoneActivity);
    }

    @Override
    public void call() {
        this.activity.resetSecurityCodeButton();
    }
}
