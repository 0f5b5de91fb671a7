/*
 * Forwards a view click to the owning BuyButt1Activity's openProductEdit, passing the clicked view
 * unchanged.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

import android.view.View;

final class BuyButt1ClickListener implements View.OnClickListener {
  private final BuyButt1Activity activity;

  private BuyButt1ClickListener(BuyButt1Activity activity) {
    this.activity = activity;
  }

  /**
   * The private constructor makes this factory the only way to build one.
   */
  public static View.OnClickListener create(BuyButt1Activity activity) {
    return new BuyButt1ClickListener(activity);
  }

  @Override public void onClick(View view) {
    activity.openProductEdit(view);
  }
}
