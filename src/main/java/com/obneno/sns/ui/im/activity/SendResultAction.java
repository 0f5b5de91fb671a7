/*
 * Carries the message being sent alongside the send result, so that IMChatActivity.onMessageSent
 * can add that exact message to the list once the send succeeds.
 */
package com.obneno.sns.ui.im.activity;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class SendResultAction implements Action1 {
  private final IMChatActivity activity;
  /**
   * Captured when the send starts, because the Success result does not contain the message itself.
   */
  private final AVIMMessage message;

  private SendResultAction(IMChatActivity activity, AVIMMessage message) {
    this.activity = activity;
    this.message = message;
  }

  public static Action1 create(IMChatActivity activity, AVIMMessage message) {
    return new SendResultAction(activity, message);
  }

  @Override public void call(Object p1) {
    activity.onMessageSent(message, (Success) p1);
  }
}
