/*
 * Routes a click on its view to OfferCreateButtActivity.add, on the activity given at
 * construction.
 */
package com.obneno.sns.ui.sd.offer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OfferCreateButtAddListener extends DebouncingOnClickListener {
  final OfferCreateButtActivity$$ViewBinder binder;
  final OfferCreateButtActivity activity;

  OfferCreateButtAddListener(OfferCreateButtActivity$$ViewBinder binder,
      OfferCreateButtActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Called by the debouncing base class only when it lets the click through, so a burst of taps
   * adds once.
   */
  @Override public void doClick(View view) {
    activity.add();
  }
}
