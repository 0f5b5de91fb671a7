/*
 * RxJava callback that casts each error it receives to Throwable and passes it to
 * LoginActivity.clearAvatar.
 */
package com.obneno.sns.ui.account;


import rx.functions.Action1;

final class LoginFailureAction implements Action1 {
    private final LoginActivity activity;

    private LoginFailureAction(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public static Action1 create(LoginActivity loginActivity) {
        return new LoginFailureAction(loginActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.clearAvatar((Throwable) obj);
    }
}
