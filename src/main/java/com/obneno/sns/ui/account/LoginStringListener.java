package com.obneno.sns.ui.account;

import com.obneno.sns.util.OnTextChangedListener;

import java.lang.invoke.LambdaForm;

final class LoginStringListener implements OnTextChangedListener {
    private final LoginActivity activity;

    private LoginStringListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public static OnTextChangedListener create(LoginActivity loginActivity) {
        return new LoginStringListener(loginActivity);
    }

    @Override
    @LambdaForm.Hidden
    public void onTextChanged(String str) {
        // Called with the new text on each change. Any work in onUsernameChanged runs on every
        // keystroke.
        this.activity.onUsernameChanged(str);
    }
}
