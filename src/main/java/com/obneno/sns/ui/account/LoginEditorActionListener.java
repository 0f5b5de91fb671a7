/*
 * Adapts LoginActivity.onEditorAction to TextView.OnEditorActionListener, passing the view, the
 * action id and the key event through unchanged.
 */
package com.obneno.sns.ui.account;

import android.view.KeyEvent;
import android.widget.TextView;


final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    private final LoginActivity activity;

    private LoginEditorActionListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public static TextView.OnEditorActionListener create(LoginActivity loginActivity) {
        return new LoginEditorActionListener(loginActivity);
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Returning true tells Android the editor action was consumed, so the default handling for
        // it is skipped.
        return this.activity.onEditorAction(textView, i, keyEvent);
    }
}
