/*
 * Click listener bound to one city name at create time; each click calls CityActivity.openMates
 * with that fixed name and the clicked view, so one instance serves one city.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

final class CityTagClick implements View.OnClickListener {
  private final String cityName;
  private final CityActivity activity;

  private CityTagClick(CityActivity activity, String cityName) {
    this.activity = activity;
    this.cityName = cityName;
  }

  public static View.OnClickListener create(CityActivity activity, String cityName) {
    return new CityTagClick(activity, cityName);
  }

  @Override public void onClick(View view) {
    activity.openMates(cityName, view);
  }
}
