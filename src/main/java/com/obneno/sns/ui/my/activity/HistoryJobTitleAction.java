/*
 * Action0 stored in HistoryTitleMap under key 1001; when it is run, it calls back into that map's
 * setJobTitle.
 */
package com.obneno.sns.ui.my.activity;

import rx.functions.Action0;

final class HistoryJobTitleAction implements Action0 {
  private final HistoryTitleMap titleMap;

  private HistoryJobTitleAction(HistoryTitleMap titleMap) {
    this.titleMap = titleMap;
  }

  public static Action0 create(HistoryTitleMap titleMap) {
    return new HistoryJobTitleAction(titleMap);
  }

  @Override public void call() {
    titleMap.setJobTitle();
  }
}
