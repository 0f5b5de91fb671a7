/*
 * Rx success callback that casts the emitted value to Success and reports it through
 * ProfileEditActivity.onSaveSuccess; any value other than a Success fails with ClassCastException.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class ProfileEditSuccessAction implements Action1 {
  private final ProfileEditActivity activity;

  private ProfileEditSuccessAction(ProfileEditActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ProfileEditActivity activity) {
    return new ProfileEditSuccessAction(activity);
  }

  @Override
  public void call(Object o) {
    activity.onSaveSuccess((Success) o);
  }
}
