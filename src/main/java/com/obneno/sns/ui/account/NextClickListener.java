package com.obneno.sns.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextClickListener extends DebouncingOnClickListener {
  final RegDetailFragment$$ViewBinder binder;
  final RegDetailFragment fragment;

  NextClickListener(RegDetailFragment$$ViewBinder binder, RegDetailFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.next();
  }
}
