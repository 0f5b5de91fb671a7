/*
 * Action0 stored in HistoryTitleMap under key 1003; when it is run, it calls back into that map's
 * setCommentTitle.
 */
package com.obneno.sns.ui.my.activity;

import rx.functions.Action0;

final class HistoryCommentTitleAction implements  Action0 {
  private final HistoryTitleMap titleMap;

  private HistoryCommentTitleAction(HistoryTitleMap titleMap) {
    this.titleMap = titleMap;
  }

  public static Action0 create(HistoryTitleMap titleMap) {
    return new HistoryCommentTitleAction(titleMap);
  }

  @Override public void call() {
    titleMap.setCommentTitle();
  }
}
