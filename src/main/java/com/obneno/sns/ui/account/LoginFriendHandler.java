/*
 * RxJava callback that casts each emitted value to Friend and gives it to
 * LoginActivity.showAvatar.
 */
package com.obneno.sns.ui.account;

import com.obneno.sns.model.Friend;


import rx.functions.Action1;

final class LoginFriendHandler implements Action1 {
    private final LoginActivity activity;

    private LoginFriendHandler(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public static Action1 create(LoginActivity loginActivity) {
        return new LoginFriendHandler(loginActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.showAvatar((Friend) obj);
    }
}
