/*
 * A single stateless instance receives an Rx error, casts it to Throwable and passes it to
 * FlatHandler.handleError; getInstance always returns that same object.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class FlatErrorCallback implements Action1 {
  private static final FlatErrorCallback instance = new FlatErrorCallback();

  private FlatErrorCallback() {
  }

  public static Action1 getInstance() {
    return instance;
  }

  @Override
  public void call(Object o) {
    FlatHandler.handleError((Throwable) o);
  }
}
