/*
 * Stateless Action1 that hands every Throwable it receives to FlatHandler.handleError; getInstance
 * returns one shared instance, raw-typed so it fits any error slot.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class ApiErrorHandlerAction implements Action1<Throwable> {
  private static final ApiErrorHandlerAction INSTANCE = new ApiErrorHandlerAction();

  public static Action1 getInstance() {
    return INSTANCE;
  }

  private ApiErrorHandlerAction() {

  }

  @Override public void call(Throwable error) {
    FlatHandler.handleError(error);
  }
}
