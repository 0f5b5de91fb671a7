/*
 * Turns a list item click into a selection request. The adapter's position and item go to the
 * activity's confirmSelect, with the item cast to SdCommon.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

import com.obneno.sns.model.SdCommon;
import com.obneno.sns.ui.adapter.compat.ItemClickListener;

final class BuyButt1ItemAction implements ItemClickListener {
  private final BuyButt1Activity activity;

  private BuyButt1ItemAction(BuyButt1Activity activity) {
    this.activity = activity;
  }

  public static ItemClickListener create(BuyButt1Activity activity) {
    return new BuyButt1ItemAction(activity);
  }

  /**
   * A null item passes through the cast; a non-SdCommon item throws ClassCastException.
   */
  @Override public void accept(int position, Object object) {
    activity.confirmSelect(position, (SdCommon) object);
  }
}
