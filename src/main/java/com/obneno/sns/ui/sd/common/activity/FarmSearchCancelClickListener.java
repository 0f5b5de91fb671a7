/*
 * Butterknife DebouncingOnClickListener subclass: the base class filters rapid repeat clicks and
 * then calls doClick, which runs FarmSearchActivity.onCancel without passing on the clicked View.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FarmSearchCancelClickListener extends DebouncingOnClickListener {
  final FarmSearchActivity$$ViewBinder binder;
  final FarmSearchActivity activity;

  FarmSearchCancelClickListener(FarmSearchActivity$$ViewBinder binder, FarmSearchActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onCancel();
  }
}
