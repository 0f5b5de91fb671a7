/*
 * Runnable that calls ProfileActivity.setupTabs when run, so the tab setup can be scheduled
 * wherever a Runnable is accepted.
 */
package com.obneno.sns.ui.my.activity;

final class ProfileRefreshRunnable implements Runnable {
  private final ProfileActivity activity;

  private ProfileRefreshRunnable(ProfileActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(ProfileActivity activity) {
    return new ProfileRefreshRunnable(activity);
  }

  @Override
  public void run() {
    activity.setupTabs();
  }
}
