/*
 * Passes a failed send's error to AppUtils.handleError. The send button has already been
 * re-enabled by doOnError.
 */
package com.obneno.sns.ui.im.activity;

import rx.functions.Action1;

final class ToastErrorAction implements Action1 {
  /**
   * Has no fields, so one shared instance serves every send.
   */
  private static final ToastErrorAction INSTANCE = new ToastErrorAction();

  private ToastErrorAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override public void call(Object p1) {
    com.obneno.sns.util.AppUtils.handleError((java.lang.Throwable) p1);
  }
}
