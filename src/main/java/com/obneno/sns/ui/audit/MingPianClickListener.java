/*
 * Click listener built with a view binder and an AuditWorkActivity. Its debouncing base filters
 * rapid repeat clicks, and each accepted click calls onMingPian.
 */
package com.obneno.sns.ui.audit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MingPianClickListener extends DebouncingOnClickListener {
  final AuditWorkActivity$$ViewBinder binder;
  final AuditWorkActivity activity;

  MingPianClickListener(AuditWorkActivity$$ViewBinder binder, AuditWorkActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onMingPian();
  }
}
