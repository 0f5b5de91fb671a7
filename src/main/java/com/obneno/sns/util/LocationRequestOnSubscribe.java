/*
 * OnSubscribe built by locateOnce from the shared client and the request's start time. Each
 * subscription attaches a new listener to that client through LocationHelper.requestLocation.
 */
package com.obneno.sns.util;

import com.amap.api.location.AMapLocationClient;

import rx.Observable;
import rx.Subscriber;

final class LocationRequestOnSubscribe implements Observable.OnSubscribe {

  private final AMapLocationClient locationClient;
  /**
   * Fixed at creation, so a later resubscription still measures from the original request.
   */
  private final long time;

  private LocationRequestOnSubscribe(AMapLocationClient locationClient, long time) {
    this.locationClient = locationClient;
    this.time = time;
  }

  public static Observable.OnSubscribe create(AMapLocationClient client, long time) {
    return new LocationRequestOnSubscribe(client, time);
  }

  @Override
  public void call(Object o) {
    LocationHelper.requestLocation(locationClient, time, (Subscriber) o);
  }
}
