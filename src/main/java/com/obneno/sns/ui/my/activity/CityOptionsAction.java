/*
 * Delivers each list it is called with to the given CityActivity's showCityOptions, binding the
 * activity once at create time; the list is passed through untyped.
 */
package com.obneno.sns.ui.my.activity;

import java.util.List;

import rx.functions.Action1;

final class CityOptionsAction implements Action1<List> {
  private final CityActivity activity;

  private CityOptionsAction(CityActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(CityActivity activity) {
    return new CityOptionsAction(activity);
  }

  @Override public void call(List avatarViewModelList) {
    activity.showCityOptions(avatarViewModelList);
  }
}
