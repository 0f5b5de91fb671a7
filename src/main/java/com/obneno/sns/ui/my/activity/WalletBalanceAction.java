/*
 * Delivers each Double balance it receives to the given WalletActivity's showBalance, binding the
 * activity once at create time.
 */
package com.obneno.sns.ui.my.activity;

import rx.functions.Action1;

final class WalletBalanceAction implements Action1<Double> {
  private final WalletActivity activity;

  private WalletBalanceAction(WalletActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(WalletActivity activity) {
    return new WalletBalanceAction(activity);
  }

  @Override public void call(Double balance) {
    activity.showBalance(balance);
  }
}
