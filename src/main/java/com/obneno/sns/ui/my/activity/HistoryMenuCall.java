/*
 * Deferred call that holds an activity and a Menu; when call runs, it asks
 * HistoryListActivity.addOptionsMenuItem to add its item to that menu.
 */
package com.obneno.sns.ui.my.activity;

import android.view.Menu;

import com.norbevex.sugar.func.Call;

final class HistoryMenuCall implements Call {
  private final HistoryListActivity activity;
  private final Menu menu;

  private HistoryMenuCall(HistoryListActivity activity, Menu menu) {
    this.activity = activity;
    this.menu = menu;
  }

  public static Call create(HistoryListActivity activity, Menu menu) {
    return new HistoryMenuCall(activity, menu);
  }

  @Override public void call() {
    activity.addOptionsMenuItem(menu);
  }
}
