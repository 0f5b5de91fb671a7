/*
 * Rx callback that casts each emitted value to MyPermissions and gives it to
 * PrivacySettingActivity.showPermissions; a value of any other type fails the cast with
 * ClassCastException.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.model.MyPermissions;

import rx.functions.Action1;

final class PrivacyPermissionsAction implements Action1 {
  private final PrivacySettingActivity activity;

  private PrivacyPermissionsAction(PrivacySettingActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(PrivacySettingActivity activity) {
    return new PrivacyPermissionsAction(activity);
  }

  @Override
  public void call(Object o) {
    activity.showPermissions((MyPermissions) o);
  }
}
