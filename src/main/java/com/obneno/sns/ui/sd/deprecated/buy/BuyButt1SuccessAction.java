/*
 * Rx action that delivers a submit result to the activity. The emitted value is cast to Success
 * and passed to onSubmitSuccess.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class BuyButt1SuccessAction implements Action1 {
  private final BuyButt1Activity activity;

  private BuyButt1SuccessAction(BuyButt1Activity activity) {
    this.activity = activity;
  }

  public static Action1 create(BuyButt1Activity activity) {
    return new BuyButt1SuccessAction(activity);
  }

  @Override public void call(Object success) {
    activity.onSubmitSuccess((Success) success);
  }
}
