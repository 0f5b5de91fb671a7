/*
 * Implements the app's OnTextChangedListener by forwarding each new text string to
 * LoginActivity.onUsernameChanged.
 */
package com.obneno.sns.ui.account;

import com.obneno.sns.util.OnTextChangedListener;


final class LoginStringListener implements OnTextChangedListener {
    private final LoginActivity activity;

    private LoginStringListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public static OnTextChangedListener create(LoginActivity loginActivity) {
        return new LoginStringListener(loginActivity);
    }

    @Override
    public void onTextChanged(String str) {
        this.activity.onUsernameChanged(str);
    }
}
