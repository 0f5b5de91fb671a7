/*
 * A single shared instance treats each emitted value as a Throwable and passes it to
 * AppUtils.handleError; getInstance never creates a new object.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.util.AppUtils;

import rx.functions.Action1;

final class ToastErrorAction implements Action1 {
  private static final ToastErrorAction instance = new ToastErrorAction();

  private ToastErrorAction() {
  }

  public static Action1 getInstance() {
    return instance;
  }

  @Override
  public void call(Object o) {
    AppUtils.handleError((Throwable) o);
  }
}
