/*
 * Passes the converted history list to IMChatActivity.onHistoryLoaded, which replaces the adapter
 * contents and starts live updates.
 */
package com.obneno.sns.ui.im.activity;

import com.obneno.sns.model.ChatItem;

import java.util.List;

import rx.functions.Action1;

final class ReloadMessagesAction implements Action1 {
  private final IMChatActivity activity;

  private ReloadMessagesAction(IMChatActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(IMChatActivity activity) {
    return new ReloadMessagesAction(activity);
  }

  /**
   * The cast is unchecked. The upstream stream must emit a List of ChatItem.
   */
  @Override public void call(Object p1) {
    activity.onHistoryLoaded((List<ChatItem>) p1);
  }
}
