/*
 * Debounced click handler created by ResetPasswordActivity's view binder; each accepted tap calls
 * activity.saveTest, and taps arriving before the previous click's reset are dropped.
 */
package com.obneno.sns.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetPasswordSaveTestClickListener extends DebouncingOnClickListener {
  final ResetPasswordActivity$$ViewBinder binder;
  final ResetPasswordActivity activity;

  ResetPasswordSaveTestClickListener(ResetPasswordActivity$$ViewBinder binder, ResetPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.saveTest();
  }
}
