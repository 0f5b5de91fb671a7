/*
 * Hands each page of older messages, fetched by loadMoreHistory, to IMChatActivity.onMoreMessages,
 * which converts the page, appends it and stops the refresh spinner.
 */
package com.obneno.sns.ui.im.activity;

import com.avos.avoscloud.im.v2.AVIMMessage;

import java.util.List;

import rx.functions.Action1;

final class LoadMoreMessagesAction implements Action1 {
  private final IMChatActivity activity;

  private LoadMoreMessagesAction(IMChatActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(IMChatActivity activity) {
    return new LoadMoreMessagesAction(activity);
  }

  /**
   * The cast is unchecked. The upstream listMessagesBefore stream must emit a List of AVIMMessage.
   */
  @Override public void call(Object p1) {
    activity.onMoreMessages((List<AVIMMessage>) p1);
  }
}
