/*
 * Wraps the AMap location SDK in RxJava observables. locateOnce starts the shared client and
 * returns an observable whose subscription attaches a listener. onLocationResult then converts the
 * coordinates, emits one AMapLocation, completes and stops the client, or reports an error.
 * getLocation and getCityAddress flatMap that result into observables that save city name, city
 * code and geohash to Prefs and then emit a Location or the address text.
 */
package com.obneno.sns.util;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.obneno.sns.app.App;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.model.City;
import com.obneno.sns.model.Location;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * 定位辅助工具类, 使用高德定位sdk
 */
public class LocationHelper {

  /**
   * Created lazily in getLocationClient and shared by every request; setting it to null makes the
   * next call build a new client.
   */
  public static AMapLocationClient locationClient;

  public static AMapLocationClient getLocationClient() {
    if (locationClient == null) {
      locationClient = new AMapLocationClient(App.getInstance());

      AMapLocationClientOption option = new AMapLocationClientOption();
      option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
      option.setNeedAddress(true);
      // The client is set to locate once per start, so every request calls startLocation again.
      option.setOnceLocation(true);

      locationClient.setLocationOption(option);
    }

    return locationClient;
  }

  public static Observable<Location> getLocation() {
    return locateOnce()
        .flatMap(LocationMapFunc.getInstance());
  }

  /**
   * Runs at subscription time, after locateOnce has already called startLocation, so the listener
   * is attached after locating has begun.
   */
  static void requestLocation(final AMapLocationClient client,
                              final long time,
                              final Subscriber subscriber) {
    client.setLocationListener(AmapLocationListener.create(subscriber, time, client));
  }

  static void onLocationResult(Subscriber subscriber, long time, AMapLocationClient client,
                               AMapLocation location) {
    // Error code 0 is success. A null location or any other code ends the stream with onError,
    // carrying the code and the SDK's error text.
    if (location != null && location.getErrorCode() == 0) {
      CoordinateConverter converter = new CoordinateConverter(App.getInstance());
      // Treats the SDK coordinates as GPS and overwrites them with the converted values. If
      // conversion throws, the stack trace is printed and the unconverted coordinates are emitted.
      converter.from(CoordinateConverter.CoordType.GPS);
      try {
        converter.coord(new DPoint(location.getLatitude(), location.getLongitude()));
        DPoint dPoint = converter.convert();
        location.setLatitude(dPoint.getLatitude());
        location.setLongitude(dPoint.getLongitude());
      } catch (Exception e) {
        e.printStackTrace();
      }

      subscriber.onNext(location);
      long finishTime = System.currentTimeMillis();
      // Logs the time elapsed since the request was created; with time 1000 and finishTime 1350 it
      // reports 350.
      LogUtil.info(String.format("定位时间：%d毫秒", finishTime - time));
      subscriber.onCompleted();
      // The client is stopped only after onCompleted, so any downstream work done synchronously in
      // onNext runs first.
      client.stopLocation();
    } else {
      if (location == null) {
        subscriber.onError(new Exception("定位信息为空"));
      } else {
        subscriber.onError(new Exception(String.format("定位失败：[code: %d, %s]",
            location.getErrorCode(),
            location.getErrorInfo())));
      }

      client.stopLocation();
    }
  }

  /**
   * 获取城市信息
   */
  public static Observable<String> getCityAddress() {
    // The client is started here and started again inside locateOnce before the observable is
    // returned.
    getLocationClient().startLocation();
    return locateOnce()
        .flatMap(AddressMapFunc.getInstance());
  }

  /**
   * Deferred: the database lookup and the Prefs writes run only when flatMap subscribes.
   */
  static Observable createAddressObservable(AMapLocation location) {
    return Observable.create(CityAddressOnSubscribe.create(location));
  }

  /**
   * Looks up the City rows whose full_name equals the located city name; the first match's code
   * is stored when one exists.
   */
  static void saveCityAndEmitAddress(AMapLocation aMapLocation,
                                     Subscriber subscriber) {
    List<City> cityList = RawDataImporter.queryWhere(City.class,
        "full_name=?", aMapLocation.getCity());
    String cityCode = cityList.isEmpty() ? null : cityList.get(0).code;
    double latitude = aMapLocation.getLatitude();
    double longitude = aMapLocation.getLongitude();

    // 本地保存
    Prefs.putString(PrefKey.LAST_CITY_NAME, aMapLocation.getCity());
    // LAST_CITY_NAME is written even when no row matches, while LAST_CITY_CODE then keeps its
    // earlier value, so the two can describe different cities.
    if (cityCode != null) {
      Prefs.putString(PrefKey.LAST_CITY_CODE, cityCode);
    }
    Prefs.putString(PrefKey.LAST_GEO, GeoHashUtils.encode(latitude, longitude));

    // 返回字符串，并结束
    subscriber.onNext(aMapLocation.getAddress());
    subscriber.onCompleted();
  }

  /**
   * startLocation runs when this method is called, not on subscription. The start time for the
   * duration log is also taken here.
   */
  public static Observable<AMapLocation> locateOnce() {
    AMapLocationClient client = getLocationClient();
    client.startLocation();

    return Observable.create(LocationRequestOnSubscribe.create(client, System.currentTimeMillis()));
  }

  static Observable createLocationObservable(AMapLocation location) {
    return Observable.create(CityLocationOnSubscribe.create(location));
  }

  /**
   * Same lookup and storing as saveCityAndEmitAddress; it differs only in emitting a Location.
   */
  static void saveCityAndEmitLocation(AMapLocation aMapLocation,
                                      Subscriber subscriber) {
    List<City> cityList = RawDataImporter.queryWhere(City.class,
        "full_name=?", aMapLocation.getCity());
    String cityCode = cityList.isEmpty() ? null : cityList.get(0).code;
    double latitude = aMapLocation.getLatitude();
    double longitude = aMapLocation.getLongitude();

    // 本地保存
    Prefs.putString(PrefKey.LAST_CITY_NAME, aMapLocation.getCity());
    if (cityCode != null) {
      Prefs.putString(PrefKey.LAST_CITY_CODE, cityCode);
    }
    Prefs.putString(PrefKey.LAST_GEO, GeoHashUtils.encode(latitude, longitude));

    // 返回Location，并结束
    subscriber.onNext(new Location(latitude, longitude));
    subscriber.onCompleted();
  }
}
