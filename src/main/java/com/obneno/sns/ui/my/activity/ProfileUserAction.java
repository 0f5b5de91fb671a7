/*
 * Rx callback that casts each emitted value to User and binds it into ProfileActivity through
 * bindUser; a value of another type throws ClassCastException.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.model.User;

import rx.functions.Action1;

final class ProfileUserAction implements Action1 {
  private final ProfileActivity activity;

  private ProfileUserAction(ProfileActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ProfileActivity activity) {
    return new ProfileUserAction(activity);
  }

  @Override
  public void call(Object o) {
    activity.bindUser((User) o);
  }
}
