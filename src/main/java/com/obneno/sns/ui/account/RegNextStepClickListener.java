/*
 * Debounced click handler created by RegBaseFragment's view binder; each accepted tap calls
 * fragment.nextStep, while rapid repeat taps are dropped by the base class.
 */
package com.obneno.sns.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegNextStepClickListener extends DebouncingOnClickListener {
  final RegBaseFragment$$ViewBinder binder;
  final RegBaseFragment fragment;

  RegNextStepClickListener(RegBaseFragment$$ViewBinder binder, RegBaseFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.nextStep();
  }
}
