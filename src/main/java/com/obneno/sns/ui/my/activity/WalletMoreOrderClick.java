/*
 * Click handler built from ButterKnife's DebouncingOnClickListener, whose base class filters rapid
 * repeat clicks before doClick runs; doClick calls WalletActivity.onMoreOrder.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WalletMoreOrderClick extends DebouncingOnClickListener {
  final WalletActivity$$ViewBinder binder;
  final WalletActivity activity;

  WalletMoreOrderClick(WalletActivity$$ViewBinder walletActivity$$ViewBinder, WalletActivity activity) {
    binder = walletActivity$$ViewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onMoreOrder();
  }
}
