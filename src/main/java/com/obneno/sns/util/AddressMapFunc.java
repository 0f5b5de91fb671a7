/*
 * Stateless singleton Func1 for the flatMap in getCityAddress. Each emitted AMapLocation becomes
 * an observable that saves the city and emits the address text.
 */
package com.obneno.sns.util;

import com.amap.api.location.AMapLocation;

import rx.functions.Func1;

final class AddressMapFunc implements Func1 {

  private static final AddressMapFunc INSTANCE = new AddressMapFunc();

  private AddressMapFunc() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object o) {
    // The cast throws ClassCastException if the stream carries anything other than an
    // AMapLocation.
    return LocationHelper.createAddressObservable((AMapLocation) o);
  }
}
