/*
 * Receives a list emitted by an Rx stream and hands it, as a raw List, to the activity's
 * showProducts.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

import java.util.List;

import rx.functions.Action1;

final class BuyButt1ListAction implements Action1 {
  private final BuyButt1Activity activity;

  private BuyButt1ListAction(BuyButt1Activity activity) {
    this.activity = activity;
  }

  public static Action1 create(BuyButt1Activity activity) {
    return new BuyButt1ListAction(activity);
  }

  @Override public void call(Object list) {
    activity.showProducts((List) list);
  }
}
