/*
 * Delivers each PayResult to the given WalletRechargeActivity's handlePayResult, binding the
 * activity once at create time.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.pay.PayResult;

import rx.functions.Action1;

final class WalletRechargeResultAction implements Action1<PayResult> {
  private final WalletRechargeActivity activity;

  private WalletRechargeResultAction(WalletRechargeActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(WalletRechargeActivity activity) {
    return new WalletRechargeResultAction(activity);
  }

  @Override public void call(PayResult payResult) {
    activity.handlePayResult(payResult);
  }
}
