/*
 * Forwards the combined ChatInfo to IMChatActivity.onConversationLoaded, which builds the chat
 * screen once the conversation, the user and the peer have all arrived.
 */
package com.obneno.sns.ui.im.activity;

import rx.functions.Action1;

final class ConversationInfoAction implements Action1 {
  private final IMChatActivity activity;

  private ConversationInfoAction(IMChatActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(IMChatActivity activity) {
    return new ConversationInfoAction(activity);
  }

  /**
   * The cast relies on the upstream combiner emitting ChatInfo; any other value type throws
   * ClassCastException here.
   */
  @Override public void call(Object p1) {
    activity.onConversationLoaded((ChatInfo) p1);
  }
}
