/*
 * Click listener made by create that routes every click on its view to
 * ProfileEditActivity.openJobHistory, passing the view along; it holds the activity until the
 * listener is dropped.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

final class ProfileEditAvatarClickListener implements View.OnClickListener {
  private final ProfileEditActivity activity;

  private ProfileEditAvatarClickListener(ProfileEditActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ProfileEditActivity activity) {
    return new ProfileEditAvatarClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.openJobHistory(view);
  }
}
