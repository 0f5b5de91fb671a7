/*
 * Adapts a two-value picker selection to the activity. Both values are cast to Catagory and passed
 * to onCatagoryChanged in the same order.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

import com.obneno.sns.model.Catagory;
import com.obneno.sns.ui.picker.SelectionListener;

final class BuyEditCategoryListener implements SelectionListener {
  private final BuyEditActivity activity;

  private BuyEditCategoryListener(BuyEditActivity activity) {
    this.activity = activity;
  }

  public static SelectionListener create(BuyEditActivity activity) {
    return new BuyEditCategoryListener(activity);
  }

  @Override public void onSelected(Object first, Object second) {
    activity.onCatagoryChanged((Catagory) first, (Catagory) second);
  }
}
