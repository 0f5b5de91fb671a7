/*
 * Adapts an RxJava three-argument function into the single value that IMChatActivity's
 * combineLatest emits. The arguments arrive in source order: the conversation, then the local
 * user, then the peer, and they are cast and passed to ChatInfo.create in that same order.
 */
package com.obneno.sns.ui.im.activity;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.obneno.sns.model.Friend;

import rx.functions.Func3;

final class CombineConversationInfoFunc implements Func3 {
  /**
   * Has no state, so one shared instance serves every subscription.
   */
  private static final CombineConversationInfoFunc INSTANCE = new CombineConversationInfoFunc();

  private CombineConversationInfoFunc() {
  }

  public static Func3 getInstance() {
    return INSTANCE;
  }

  @Override public Object call(Object p1, Object p2, Object p3) {
    return ChatInfo.create((AVIMConversation) p1, (Friend) p2, (Friend) p3);
  }
}
