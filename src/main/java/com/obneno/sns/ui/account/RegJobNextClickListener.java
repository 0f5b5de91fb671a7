/*
 * Debounced click handler built by RegJobFragment's view binder; each accepted tap calls
 * fragment.next, and quick repeat taps are dropped by the ButterKnife base class.
 */
package com.obneno.sns.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegJobNextClickListener extends DebouncingOnClickListener {
  final RegJobFragment$$ViewBinder binder;
  final RegJobFragment fragment;

  RegJobNextClickListener(RegJobFragment$$ViewBinder binder, RegJobFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.next();
  }
}
