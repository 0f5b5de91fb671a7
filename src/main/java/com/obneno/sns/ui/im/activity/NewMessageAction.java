/*
 * Passes each live message that survives the same-conversation filter to
 * IMChatActivity.onNewMessage, which shows it or treats it as a block notice.
 */
package com.obneno.sns.ui.im.activity;

import com.avos.avoscloud.im.v2.AVIMMessage;

import rx.functions.Action1;

final class NewMessageAction implements Action1 {
  private final IMChatActivity activity;

  private NewMessageAction(IMChatActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(IMChatActivity activity) {
    return new NewMessageAction(activity);
  }

  @Override public void call(Object p1) {
    activity.onNewMessage((AVIMMessage) p1);
  }
}
