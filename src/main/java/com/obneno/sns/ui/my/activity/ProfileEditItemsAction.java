/*
 * Rx callback that casts each emitted value to a raw List and binds it through
 * ProfileEditActivity.bindJob; the cast checks only the List type, not the types of its elements.
 */
package com.obneno.sns.ui.my.activity;

import java.util.List;

import rx.functions.Action1;

final class ProfileEditItemsAction implements Action1 {
  private final ProfileEditActivity activity;

  private ProfileEditItemsAction(ProfileEditActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ProfileEditActivity activity) {
    return new ProfileEditItemsAction(activity);
  }

  @Override
  public void call(Object o) {
    activity.bindJob((List) o);
  }
}
