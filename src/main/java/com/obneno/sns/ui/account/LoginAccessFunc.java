/*
 * RxJava mapping function that pairs a string captured at creation with each emitted Success. It
 * returns whatever LoginActivity.findUser produces from them, untyped, to the next stage.
 */
package com.obneno.sns.ui.account;

import com.obneno.sns.model.Success;


import rx.functions.Func1;

final class LoginAccessFunc implements Func1 {
    private final LoginActivity activity;
    private final String str;

    private LoginAccessFunc(LoginActivity loginActivity, String str) {
        this.activity = loginActivity;
        this.str = str;
    }

    public static Func1 create(LoginActivity loginActivity, String str) {
        return new LoginAccessFunc(loginActivity, str);
    }

    @Override
    public Object call(Object obj) {
        return this.activity.findUser(this.str, (Success) obj);
    }
}
