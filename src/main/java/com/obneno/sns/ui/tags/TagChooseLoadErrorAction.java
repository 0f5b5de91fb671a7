/*
 * Shared, stateless Rx error callback for loading on the tag choose screen; it casts the error to
 * Throwable and passes it to FlatHandler.handleError.
 */
package com.obneno.sns.ui.tags;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class TagChooseLoadErrorAction implements Action1 {
  public static Action1 getInstance() {
    return TagChooseLoadErrorAction.INSTANCE;
  }

  private static final TagChooseLoadErrorAction INSTANCE = new TagChooseLoadErrorAction();

  private TagChooseLoadErrorAction() {
  }

  @Override
  public void call(Object error) {
    FlatHandler.handleError((Throwable) error);
  }
}
