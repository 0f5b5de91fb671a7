/*
 * Debounced click handler created by UpdatePasswordActivity$$ViewBinder for btn_save; each
 * accepted tap calls activity.save, while taps arriving before the previous click's reset are
 * dropped.
 */
package com.obneno.sns.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdatePasswordSaveClickListener extends DebouncingOnClickListener {
  final UpdatePasswordActivity$$ViewBinder binder;
  final UpdatePasswordActivity activity;

  UpdatePasswordSaveClickListener(UpdatePasswordActivity$$ViewBinder binder, UpdatePasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.save();
  }
}
