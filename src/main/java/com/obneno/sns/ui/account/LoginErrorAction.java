/*
 * RxJava error callback that casts each error to Throwable and reports it to
 * LoginActivity.onLoginError.
 */
package com.obneno.sns.ui.account;


import rx.functions.Action1;

final class LoginErrorAction implements Action1 {
    private final LoginActivity activity;

    private LoginErrorAction(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public static Action1 create(LoginActivity loginActivity) {
        return new LoginErrorAction(loginActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.onLoginError((Throwable) obj);
    }
}
