/*
 * Re-reads the conversation's block state once a block or unblock action has finished, by calling
 * IMChatActivity.refreshBlockState.
 */
package com.obneno.sns.ui.im.activity;

import rx.functions.Action0;

final class InitBlockStateAction implements Action0 {
  private final IMChatActivity activity;

  private InitBlockStateAction(IMChatActivity activity) {
    this.activity = activity;
  }

  public static Action0 create(IMChatActivity activity) {
    return new InitBlockStateAction(activity);
  }

  @Override public void call() {
    activity.refreshBlockState();
  }
}
