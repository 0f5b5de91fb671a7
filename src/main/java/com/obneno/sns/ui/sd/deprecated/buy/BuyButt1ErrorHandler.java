/*
 * Stateless Rx error action that hands each Throwable to FlatHandler.handleError. One shared
 * instance serves every caller, and nothing reaches the activity.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class BuyButt1ErrorHandler implements Action1 {
  private static final BuyButt1ErrorHandler INSTANCE = new BuyButt1ErrorHandler();

  private BuyButt1ErrorHandler() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override public void call(Object throwable) {
    FlatHandler.handleError((Throwable) throwable);
  }
}
