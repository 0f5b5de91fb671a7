/*
 * Shared, stateless Rx error callback that casts the received error to Throwable and hands it to
 * FlatHandler.handleError, keeping nothing between calls.
 */
package com.obneno.sns.ui.tags;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class TagChooseErrorAction implements Action1 {
  public static Action1 getInstance() {
    return TagChooseErrorAction.INSTANCE;
  }

  private static final TagChooseErrorAction INSTANCE = new TagChooseErrorAction();

  private TagChooseErrorAction() {
  }

  @Override
  public void call(Object error) {
    FlatHandler.handleError((Throwable) error);
  }
}
