/*
 * RxJava callback that joins a string captured at creation with each emitted Friend and delivers
 * both to LoginActivity.onLoginSuccess. An emission that is not a Friend throws
 * ClassCastException.
 */
package com.obneno.sns.ui.account;

import com.obneno.sns.model.Friend;


import rx.functions.Action1;

final class LoginFriendAction implements Action1 {
    private final LoginActivity activity;
    private final String str;

    private LoginFriendAction(LoginActivity loginActivity, String str) {
        this.activity = loginActivity;
        this.str = str;
    }

    public static Action1 create(LoginActivity loginActivity, String str) {
        return new LoginFriendAction(loginActivity, str);
    }

    @Override
    public void call(Object obj) {
        this.activity.onLoginSuccess(this.str, (Friend) obj);
    }
}
