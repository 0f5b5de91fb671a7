/*
 * Wraps a call to finish on the given ProfileEditActivity in a Runnable, so code that accepts only
 * a Runnable can close that screen.
 */
package com.obneno.sns.ui.my.activity;

final class ProfileEditFinishRunnable implements Runnable {
  private final ProfileEditActivity activity;

  private ProfileEditFinishRunnable(ProfileEditActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(ProfileEditActivity activity) {
    return new ProfileEditFinishRunnable(activity);
  }

  @Override
  public void run() {
    activity.finish();
  }
}
