/*
 * Delivers each list it is called with to the given CityActivity's showAvatars, binding the
 * activity once at create time; the list is passed through untyped.
 */
package com.obneno.sns.ui.my.activity;

import java.util.List;

import rx.functions.Action1;

final class CityListAction implements Action1<List> {
  private final CityActivity activity;

  private CityListAction(CityActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(CityActivity activity) {
    return new CityListAction(activity);
  }

  @Override public void call(List avatarViewModelList) {
    activity.showAvatars(avatarViewModelList);
  }
}
