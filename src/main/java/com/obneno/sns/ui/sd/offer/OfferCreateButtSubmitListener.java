/*
 * Routes a click on its view to OfferCreateButtActivity.createButt, on the activity given at
 * construction.
 */
package com.obneno.sns.ui.sd.offer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OfferCreateButtSubmitListener extends DebouncingOnClickListener {
  final OfferCreateButtActivity$$ViewBinder binder;
  final OfferCreateButtActivity activity;

  OfferCreateButtSubmitListener(OfferCreateButtActivity$$ViewBinder binder,
      OfferCreateButtActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Called by the debouncing base class only when it lets the click through, so rapid repeat taps
   * submit once.
   */
  @Override public void doClick(View view) {
    activity.createButt();
  }
}
