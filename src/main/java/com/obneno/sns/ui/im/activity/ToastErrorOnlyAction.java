/*
 * Shows a failed block request's error through AppUtils.handleError. The block state is left
 * unchanged and is not re-read.
 */
package com.obneno.sns.ui.im.activity;

import rx.functions.Action1;

final class ToastErrorOnlyAction implements Action1 {
  /**
   * Has no fields, so one shared instance is reused.
   */
  private static final ToastErrorOnlyAction INSTANCE = new ToastErrorOnlyAction();

  private ToastErrorOnlyAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override public void call(Object p1) {
    com.obneno.sns.util.AppUtils.handleError((java.lang.Throwable) p1);
  }
}
