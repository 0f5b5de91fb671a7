/*
 * Click listener built with a view binder and an AuditWorkActivity. The Butter Knife debouncing
 * base drops rapid repeat clicks, and each accepted click calls onGongZuoPai.
 */
package com.obneno.sns.ui.audit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GongZuoPaiClickListener extends DebouncingOnClickListener {
  final AuditWorkActivity$$ViewBinder binder;
  final AuditWorkActivity activity;

  GongZuoPaiClickListener(AuditWorkActivity$$ViewBinder binder, AuditWorkActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onGongZuoPai();
  }
}
