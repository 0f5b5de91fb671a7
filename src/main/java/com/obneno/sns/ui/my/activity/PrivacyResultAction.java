/*
 * Casts each emitted value to Result and passes it to PrivacySettingActivity.showUpdateSuccess;
 * because of the cast, the observable it subscribes to must emit Result objects.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.model.Result;

import rx.functions.Action1;

final class PrivacyResultAction implements Action1 {
  private final PrivacySettingActivity activity;

  private PrivacyResultAction(PrivacySettingActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(PrivacySettingActivity activity) {
    return new PrivacyResultAction(activity);
  }

  @Override
  public void call(Object o) {
    activity.showUpdateSuccess((Result) o);
  }
}
