/*
 * Routes every click to ProfileEditActivity.openEducationHistory with the clicked view; the
 * constructor is private, so instances come only from create.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

final class ProfileEditClickListener implements View.OnClickListener {
  private final ProfileEditActivity activity;

  private ProfileEditClickListener(ProfileEditActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ProfileEditActivity activity) {
    return new ProfileEditClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.openEducationHistory(view);
  }
}
