/*
 * Shared stateless error callback for Rx subscriptions: it casts the emitted value to Throwable
 * and hands it to FlatHandler.handleError, so a non-Throwable value throws ClassCastException.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class FlatErrorAction implements Action1 {
  private static final FlatErrorAction instance = new FlatErrorAction();

  private FlatErrorAction() {
  }

  public static Action1 getInstance() {
    return instance;
  }

  @Override
  public void call(Object o) {
    FlatHandler.handleError((Throwable) o);
  }
}
