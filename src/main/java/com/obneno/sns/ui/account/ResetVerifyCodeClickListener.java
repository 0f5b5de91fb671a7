/*
 * Debounced click handler created by ResetPasswordActivity's view binder; each accepted tap calls
 * activity.getVerifyCode, while taps before the previous click's reset are dropped.
 */
package com.obneno.sns.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetVerifyCodeClickListener extends DebouncingOnClickListener {
  final ResetPasswordActivity$$ViewBinder binder;
  final ResetPasswordActivity activity;

  ResetVerifyCodeClickListener(ResetPasswordActivity$$ViewBinder binder, ResetPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.getVerifyCode();
  }
}
