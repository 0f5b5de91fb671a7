/*
 * Casts each emitted value to a raw List and hands it to ProfileEditActivity.bindEducation; only
 * the List type is checked, not the type of its elements.
 */
package com.obneno.sns.ui.my.activity;

import java.util.List;

import rx.functions.Action1;

final class ProfileEditListAction implements Action1 {
  private final ProfileEditActivity activity;

  private ProfileEditListAction(ProfileEditActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ProfileEditActivity activity) {
    return new ProfileEditListAction(activity);
  }

  @Override
  public void call(Object o) {
    activity.bindEducation((List) o);
  }
}
