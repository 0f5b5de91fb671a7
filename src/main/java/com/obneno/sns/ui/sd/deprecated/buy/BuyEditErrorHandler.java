/*
 * Single shared Rx error action that reports each Throwable through FlatHandler.handleError. It
 * holds no reference to any activity.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class BuyEditErrorHandler implements Action1 {
  private static final BuyEditErrorHandler INSTANCE = new BuyEditErrorHandler();

  private BuyEditErrorHandler() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override public void call(Object throwable) {
    FlatHandler.handleError((Throwable) throwable);
  }
}
