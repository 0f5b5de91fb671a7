/*
 * OnSubscribe that keeps one located AMapLocation. On every subscription, LocationHelper stores
 * that location's city and geohash and then emits its address string to the subscriber.
 */
package com.obneno.sns.util;

import com.amap.api.location.AMapLocation;

import rx.Observable;
import rx.Subscriber;

final class CityAddressOnSubscribe implements Observable.OnSubscribe {

  private final AMapLocation location;

  private CityAddressOnSubscribe(AMapLocation location) {
    this.location = location;
  }

  public static Observable.OnSubscribe create(AMapLocation location) {
    return new CityAddressOnSubscribe(location);
  }

  @Override
  public void call(Object o) {
    LocationHelper.saveCityAndEmitAddress(location, (Subscriber) o);
  }
}
