/*
 * OnSubscribe that keeps one located AMapLocation. On every subscription, LocationHelper stores
 * that location's city and geohash and then emits a Location built from its coordinates.
 */
package com.obneno.sns.util;

import com.amap.api.location.AMapLocation;

import rx.Observable;
import rx.Subscriber;

final class CityLocationOnSubscribe implements Observable.OnSubscribe {

  private final AMapLocation location;

  private CityLocationOnSubscribe(AMapLocation location) {
    this.location = location;
  }

  public static Observable.OnSubscribe create(AMapLocation location) {
    return new CityLocationOnSubscribe(location);
  }

  @Override
  public void call(Object o) {
    LocationHelper.saveCityAndEmitLocation(location, (Subscriber) o);
  }
}
