/*
 * Delivers each list it is called with to the given WalletActivity's showOrders, binding the
 * activity once at create time; the list is passed through untyped.
 */
package com.obneno.sns.ui.my.activity;

import java.util.List;

import rx.functions.Action1;

final class WalletListAction implements Action1<List> {
  private final WalletActivity activity;

  private WalletListAction(WalletActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(WalletActivity activity) {
    return new WalletListAction(activity);
  }

  @Override public void call(List unfinishedOrderList) {
    activity.showOrders(unfinishedOrderList);
  }
}
