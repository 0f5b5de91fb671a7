/*
 * Action0 stored in HistoryTitleMap under key 1002; when it is run, it calls back into that map's
 * setEduTitle.
 */
package com.obneno.sns.ui.my.activity;

import rx.functions.Action0;

final class HistoryEduTitleAction implements  Action0 {
  private final HistoryTitleMap titleMap;

  private HistoryEduTitleAction(HistoryTitleMap titleMap) {
    this.titleMap = titleMap;
  }

  public static Action0 create(HistoryTitleMap titleMap) {
    return new HistoryEduTitleAction(titleMap);
  }

  @Override public void call() {
    titleMap.setEduTitle();
  }
}
