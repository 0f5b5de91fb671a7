/*
 * Delivers each loaded Double amount to the given WithDrawActivity's onBalanceLoaded, binding the
 * activity once at create time.
 */
package com.obneno.sns.ui.my.activity;

import rx.functions.Action1;

final class WithDrawBalanceAction implements  Action1<Double> {
  private final WithDrawActivity activity;

  private WithDrawBalanceAction(WithDrawActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(WithDrawActivity activity) {
    return new WithDrawBalanceAction(activity);
  }

  @Override public void call(Double amount) {
    activity.onBalanceLoaded(amount);
  }
}
