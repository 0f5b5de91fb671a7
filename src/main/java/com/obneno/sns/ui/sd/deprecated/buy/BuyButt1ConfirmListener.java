/*
 * Defers the selection of one SdCommon until a confirmation is accepted. The item is captured at
 * creation and handed to the activity's onSelected in onConfirm.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

import com.obneno.sns.model.SdCommon;
import com.obneno.sns.ui.common.ConfirmCallback;

final class BuyButt1ConfirmListener implements ConfirmCallback {
  private final BuyButt1Activity activity;

  /**
   * Fixed at creation, so each confirmation reports the item it was built for.
   */
  private final SdCommon common;

  private BuyButt1ConfirmListener(BuyButt1Activity activity, SdCommon common) {
    this.activity = activity;
    this.common = common;
  }

  public static ConfirmCallback create(BuyButt1Activity activity, SdCommon common) {
    return new BuyButt1ConfirmListener(activity, common);
  }

  @Override public void onConfirm() {
    activity.onSelected(common);
  }
}
