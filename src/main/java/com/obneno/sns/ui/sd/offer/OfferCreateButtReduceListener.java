/*
 * Routes a click on its view to OfferCreateButtActivity.reduce, on the activity given at
 * construction.
 */
package com.obneno.sns.ui.sd.offer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OfferCreateButtReduceListener extends DebouncingOnClickListener {
  final OfferCreateButtActivity$$ViewBinder binder;
  final OfferCreateButtActivity activity;

  OfferCreateButtReduceListener(OfferCreateButtActivity$$ViewBinder binder,
      OfferCreateButtActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Called by the debouncing base class only when it lets the click through, so a burst of taps
   * reduces once.
   */
  @Override public void doClick(View view) {
    activity.reduce();
  }
}
