/*
 * Keeps only the live messages that belong to the activity's open conversation. It is applied as
 * the filter on the change stream in observeConversationChanges.
 */
package com.obneno.sns.ui.im.activity;

import com.avos.avoscloud.im.v2.AVIMMessage;

import rx.functions.Func1;

final class ConversationMessageFilter implements Func1 {
  private final IMChatActivity activity;

  private ConversationMessageFilter(IMChatActivity activity) {
    this.activity = activity;
  }

  public static Func1 create(IMChatActivity activity) {
    return new ConversationMessageFilter(activity);
  }

  /**
   * Returns a boxed Boolean, which is what Rx's filter expects. It reads activity.conversation, so
   * it must only run after onConversationLoaded has set that field.
   */
  @Override public Object call(Object p1) {
    return activity.isSameConversation((AVIMMessage) p1);
  }
}
