/*
 * Butter Knife click listener that forwards a tap on its bound view to
 * LoginActivity.forgetPassword(). The debouncing base class drops further taps delivered before it
 * re-enables itself.
 */
package com.obneno.sns.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordClickListener extends DebouncingOnClickListener {
    final LoginActivity activity;
    final LoginActivity$$ViewBinder binder;

    ForgetPasswordClickListener(LoginActivity$$ViewBinder loginActivity$$ViewBinder, LoginActivity loginActivity) {
        this.binder = loginActivity$$ViewBinder;
        this.activity = loginActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.forgetPassword();
    }
}
