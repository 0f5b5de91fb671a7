/*
 * Stateless singleton Func1 for the flatMap in getLocation. Each AMapLocation becomes an
 * observable that saves the city and emits a Location.
 */
package com.obneno.sns.util;

import com.amap.api.location.AMapLocation;

import rx.functions.Func1;

final class LocationMapFunc implements Func1 {

  private static final LocationMapFunc INSTANCE = new LocationMapFunc();

  private LocationMapFunc() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object o) {
    return LocationHelper.createLocationObservable((AMapLocation) o);
  }
}
