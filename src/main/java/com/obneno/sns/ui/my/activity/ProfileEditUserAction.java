/*
 * Takes each emitted value as a User and passes it to ProfileEditActivity.showCounts; the
 * subscription it is used in must therefore emit User objects.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.model.User;

import rx.functions.Action1;

final class ProfileEditUserAction implements Action1 {
  private final ProfileEditActivity activity;

  private ProfileEditUserAction(ProfileEditActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ProfileEditActivity activity) {
    return new ProfileEditUserAction(activity);
  }

  @Override
  public void call(Object o) {
    activity.showCounts((User) o);
  }
}
