/*
 * Adapts the AMap listener callback to LocationHelper.onLocationResult. It carries the subscriber
 * to notify, the request's start time and the client to stop once a result arrives.
 */
package com.obneno.sns.util;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

import rx.Subscriber;

final class AmapLocationListener implements AMapLocationListener {

  private final Subscriber subscriber;
  /**
   * Start time in milliseconds from System.currentTimeMillis, taken in locateOnce. It is used only
   * to log how long locating took.
   */
  private final long time;
  private final AMapLocationClient locationClient;


  private AmapLocationListener(Subscriber subscriber, long time, AMapLocationClient locationClient) {
    this.subscriber = subscriber;
    this.time = time;
    this.locationClient = locationClient;
  }

  public static AMapLocationListener create(Subscriber subscriber, long time, AMapLocationClient locationClient) {
    return new AmapLocationListener(subscriber, time, locationClient);
  }

  @Override
  public void onLocationChanged(AMapLocation aMapLocation) {
    LocationHelper.onLocationResult(subscriber, time, locationClient, aMapLocation);
  }
}
