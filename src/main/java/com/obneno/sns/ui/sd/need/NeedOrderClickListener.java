/*
 * Carries a single NeedOrder and, when its view is clicked, calls
 * NeedOrderActivity.onButtUserClick with that order and the view.
 */
package com.obneno.sns.ui.sd.need;

import android.view.View;

import com.obneno.sns.model.NeedOrder;

final class NeedOrderClickListener implements View.OnClickListener {

  private final NeedOrderActivity activity;
  private final NeedOrder order;

  private NeedOrderClickListener(NeedOrderActivity activity, NeedOrder order) {
      this.activity = activity;
      this.order = order;
  }

  public static View.OnClickListener create(NeedOrderActivity activity, NeedOrder order) {
    return new NeedOrderClickListener(activity, order);
  }

  @Override
  public void onClick(View v) {
    activity.onButtUserClick(order, v);
  }
}
