/*
 * Delivers each Double balance it receives to the given WalletRechargeActivity's showBalance,
 * binding the activity once at create time.
 */
package com.obneno.sns.ui.my.activity;

import rx.functions.Action1;

final class WalletRechargeBalanceAction implements Action1<Double> {
  private final WalletRechargeActivity activity;

  private WalletRechargeBalanceAction(WalletRechargeActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(WalletRechargeActivity activity) {
    return new WalletRechargeBalanceAction(activity);
  }

  @Override public void call(Double balance) {
    activity.showBalance(balance);
  }
}
