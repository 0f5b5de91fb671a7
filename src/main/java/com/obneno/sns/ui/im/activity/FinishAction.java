/*
 * Closes the chat screen once the conversation has been saved successfully, by delegating to
 * IMChatActivity.onCloseSuccess.
 */
package com.obneno.sns.ui.im.activity;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class FinishAction implements Action1 {
  private final IMChatActivity activity;

  private FinishAction(IMChatActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(IMChatActivity activity) {
    return new FinishAction(activity);
  }

  /**
   * The Success value is passed through unchanged, and onCloseSuccess ignores it.
   */
  @Override public void call(Object p1) {
    activity.onCloseSuccess((Success) p1);
  }
}
