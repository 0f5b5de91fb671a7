/*
 * Shared, stateless Rx error callback for the tag detail screen that casts the error to Throwable
 * and passes it to FlatHandler.handleError.
 */
package com.obneno.sns.ui.tags;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class TagDetailErrorAction implements Action1 {
  public static Action1 getInstance() {
    return TagDetailErrorAction.INSTANCE;
  }

  private static final TagDetailErrorAction INSTANCE = new TagDetailErrorAction();

  private TagDetailErrorAction() {
  }

  @Override
  public void call(Object error) {
    FlatHandler.handleError((Throwable) error);
  }
}
