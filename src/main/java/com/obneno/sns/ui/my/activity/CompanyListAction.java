/*
 * Delivers each list it is called with to the given CompanyActivity's showAvatars, binding the
 * activity once at create time; the list is passed through untyped.
 */
package com.obneno.sns.ui.my.activity;

import java.util.List;

import rx.functions.Action1;

final class CompanyListAction implements Action1<List> {
  private final CompanyActivity activity;

  private CompanyListAction(CompanyActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(CompanyActivity activity) {
    return new CompanyListAction(activity);
  }

  @Override public void call(List avatarViewModelList) {
    activity.showAvatars(avatarViewModelList);
  }
}
