/*
 * Shared, stateless Rx error callback that casts the received error to Throwable and hands it to
 * FlatHandler.handleError, keeping nothing between calls.
 */
package com.obneno.sns.ui.tags;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class TagListFlatErrorAction implements Action1 {
  public static Action1 getInstance() {
    return TagListFlatErrorAction.INSTANCE;
  }

  private static final TagListFlatErrorAction INSTANCE = new TagListFlatErrorAction();

  private TagListFlatErrorAction() {
  }

  @Override
  public void call(Object error) {
    FlatHandler.handleError((Throwable) error);
  }
}
