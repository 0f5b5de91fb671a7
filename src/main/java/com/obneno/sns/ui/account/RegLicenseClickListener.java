/*
 * Debounced click handler created by RegBaseFragment's view binder; each accepted tap calls
 * fragment.license, and rapid repeat taps are dropped by the base class.
 */
package com.obneno.sns.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegLicenseClickListener extends DebouncingOnClickListener {
  final RegBaseFragment$$ViewBinder binder;
  final RegBaseFragment fragment;

  RegLicenseClickListener(RegBaseFragment$$ViewBinder binder, RegBaseFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.license();
  }
}
