package com.obneno.sns.ui.account;

import java.lang.invoke.LambdaForm;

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
    @LambdaForm.Hidden
    public void call(Object obj) {
        // Sends login failures to the activity rather than the shared error handler, so the screen
        // can react to the Throwable itself.
        LoginActivity.onLoginError(this.activity, (Throwable) obj);
    }
}
