/*
 * Hands a stream error to FlatHandler.handleError and does nothing else, so a failed close leaves
 * the chat screen open.
 */
package com.obneno.sns.ui.im.activity;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class FlatErrorAction implements Action1 {
  /**
   * Has no fields, so one shared instance is used.
   */
  private static final FlatErrorAction INSTANCE = new FlatErrorAction();

  private FlatErrorAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override public void call(Object p1) {
    FlatHandler.handleError((java.lang.Throwable) p1);
  }
}
