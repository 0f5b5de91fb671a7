/*
 * Delivers each CityInfo it is called with to the given CityActivity's showCityInfo, binding the
 * activity once at create time so it can be subscribed.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.model.CityInfo;

import rx.functions.Action1;

final class CityInfoAction implements Action1<CityInfo> {
  private final CityActivity activity;

  private CityInfoAction(CityActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(CityActivity activity) {
    return new CityInfoAction(activity);
  }

  @Override public void call(CityInfo cityInfo) {
    activity.showCityInfo(cityInfo);
  }
}
