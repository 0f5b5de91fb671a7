/*
 * Passes an Rx error to the activity's onLoadError. The raw Action1 receives an Object, so call
 * casts it to Throwable; a non-Throwable value throws ClassCastException.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

import rx.functions.Action1;

final class BuyButt1ErrorAction implements Action1 {
  private final BuyButt1Activity activity;

  private BuyButt1ErrorAction(BuyButt1Activity activity) {
    this.activity = activity;
  }

  public static Action1 create(BuyButt1Activity activity) {
    return new BuyButt1ErrorAction(activity);
  }

  @Override public void call(Object throwable) {
    activity.onLoadError((Throwable) throwable);
  }
}
