/*
 * Routes a view click to the activity's showFreightDialog and passes the clicked view along.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

import android.view.View;

final class BuyEditClickListener implements View.OnClickListener {
  private final BuyEditActivity activity;

  private BuyEditClickListener(BuyEditActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(BuyEditActivity activity) {
    return new BuyEditClickListener(activity);
  }

  @Override public void onClick(View view) {
    activity.showFreightDialog(view);
  }
}
