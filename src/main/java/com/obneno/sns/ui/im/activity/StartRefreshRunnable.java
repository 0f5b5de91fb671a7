/*
 * Turns on the chat screen's refresh spinner. onCreate posts it to the refresh layout rather than
 * running it immediately.
 */
package com.obneno.sns.ui.im.activity;

final class StartRefreshRunnable implements Runnable {
  private final IMChatActivity activity;

  private StartRefreshRunnable(IMChatActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(IMChatActivity activity) {
    return new StartRefreshRunnable(activity);
  }

  @Override public void run() {
    activity.startRefreshing();
  }
}
