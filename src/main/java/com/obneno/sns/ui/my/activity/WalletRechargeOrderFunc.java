/*
 * Links two stages of recharging. It receives the BalanceOrder produced upstream and returns the
 * Observable from WalletRechargeActivity.startPayment, so the chain goes on with a PayResult.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.model.BalanceOrder;
import com.obneno.sns.pay.PayResult;

import rx.Observable;
import rx.functions.Func1;

final class WalletRechargeOrderFunc implements Func1<BalanceOrder, Observable<PayResult>> {
  private final WalletRechargeActivity activity;
  /**
   * Final field set at create time; each call pays this captured amount.
   */
  private final Double amount;

  private WalletRechargeOrderFunc(WalletRechargeActivity activity, Double amount) {
    this.activity = activity;
    this.amount = amount;
  }

  public static Func1 create(WalletRechargeActivity activity, Double amount) {
    return new WalletRechargeOrderFunc(activity, amount);
  }

  @Override public Observable<PayResult> call(BalanceOrder balanceOrder) {
    return activity.startPayment(amount, balanceOrder);
  }
}
