/*
 * Shared, stateless Rx error callback used by the tag list load; it casts the error to Throwable
 * and passes it to FlatHandler.handleError.
 */
package com.obneno.sns.ui.tags;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class TagListErrorAction implements Action1 {
  public static Action1 getInstance() {
    return TagListErrorAction.INSTANCE;
  }

  private static final TagListErrorAction INSTANCE = new TagListErrorAction();

  private TagListErrorAction() {
  }

  @Override
  public void call(Object error) {
    FlatHandler.handleError((Throwable) error);
  }
}
