package com.obneno.sns.ui.sd.deprecated.buy;

import com.obneno.sns.ui.sd.common.block.SdSocialBlock;

/**
 * Routes the block's butt callback to onButtClick. No button or item details are passed along.
 */
final class BuyViewButtClickListener implements SdSocialBlock.OnButtClick {
  private final BuyViewActivity activity;

  private BuyViewButtClickListener(BuyViewActivity activity) {
    this.activity = activity;
  }

  public static SdSocialBlock.OnButtClick create(BuyViewActivity activity) {
    return new BuyViewButtClickListener(activity);
  }

  @Override public void butt() {
    activity.onButtClick();
  }
}
