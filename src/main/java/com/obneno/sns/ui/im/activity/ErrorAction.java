/*
 * Routes a conversation load failure to IMChatActivity.handleConversationError, which finishes the
 * screen for two specific error codes and hands every other error to FlatHandler.
 */
package com.obneno.sns.ui.im.activity;

import rx.functions.Action1;

final class ErrorAction implements Action1 {
  private final IMChatActivity activity;

  private ErrorAction(IMChatActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(IMChatActivity activity) {
    return new ErrorAction(activity);
  }

  @Override public void call(Object p1) {
    activity.handleConversationError((Throwable) p1);
  }
}
