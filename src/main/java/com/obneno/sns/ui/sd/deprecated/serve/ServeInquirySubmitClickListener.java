/*
 * Click listener for the inquiry screen that calls the activity's submit; ButterKnife's
 * DebouncingOnClickListener routes clicks to doClick and ignores repeat clicks that come in too
 * quickly.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServeInquirySubmitClickListener extends DebouncingOnClickListener {
  final ServeInquiryActivity$$ViewBinder binder;
  final ServeInquiryActivity activity;

  ServeInquirySubmitClickListener(ServeInquiryActivity$$ViewBinder binder,
      ServeInquiryActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.submit();
  }
}
