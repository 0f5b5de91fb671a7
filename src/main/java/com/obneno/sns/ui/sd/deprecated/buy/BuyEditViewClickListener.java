/*
 * Sends a view click, together with the clicked view, to the activity's general onViewClick
 * handler.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

import android.view.View;

final class BuyEditViewClickListener implements View.OnClickListener {
  private final BuyEditActivity activity;

  private BuyEditViewClickListener(BuyEditActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(BuyEditActivity activity) {
    return new BuyEditViewClickListener(activity);
  }

  @Override public void onClick(View view) {
    activity.onViewClick(view);
  }
}
