/*
 * Shared, stateless Rx error callback for loading on the tag detail screen; it casts the error to
 * Throwable and passes it to FlatHandler.handleError.
 */
package com.obneno.sns.ui.tags;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class TagDetailLoadErrorAction implements Action1 {
  public static Action1 getInstance() {
    return TagDetailLoadErrorAction.INSTANCE;
  }

  private static final TagDetailLoadErrorAction INSTANCE = new TagDetailLoadErrorAction();

  private TagDetailLoadErrorAction() {
  }

  @Override
  public void call(Object error) {
    FlatHandler.handleError((Throwable) error);
  }
}
