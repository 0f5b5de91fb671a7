/*
 * Long-click listener that runs LoginActivity.quickLogin() and returns its result, which Android
 * uses to decide whether the long press was consumed.
 */
package com.obneno.sns.ui.account;

import android.view.View;

class QuickLoginLongClickListener implements View.OnLongClickListener {
    final LoginActivity activity;
    final LoginActivity$$ViewBinder binder;

    QuickLoginLongClickListener(LoginActivity$$ViewBinder loginActivity$$ViewBinder, LoginActivity loginActivity) {
        this.binder = loginActivity$$ViewBinder;
        this.activity = loginActivity;
    }

    @Override
    public boolean onLongClick(View view) {
        return this.activity.quickLogin();
    }
}
