/*
 * Handles the pull-to-refresh gesture. It only stops the spinner, because older messages are
 * loaded by the scroll listener instead.
 */
package com.obneno.sns.ui.im.activity;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

final class RefreshAction implements OnRefreshListener {
  private final IMChatActivity activity;

  private RefreshAction(IMChatActivity activity) {
    this.activity = activity;
  }

  public static OnRefreshListener create(IMChatActivity activity) {
    return new RefreshAction(activity);
  }

  @Override public void onRefresh() {
    activity.stopRefreshing();
  }
}
