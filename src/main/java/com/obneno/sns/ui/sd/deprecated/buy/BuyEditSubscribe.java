/*
 * Observable body that runs on each subscription. call casts the subscriber and hands it to the
 * activity's showFreightError.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

import rx.Observable;
import rx.Subscriber;

final class BuyEditSubscribe implements Observable.OnSubscribe {
  private final BuyEditActivity activity;

  private BuyEditSubscribe(BuyEditActivity activity) {
    this.activity = activity;
  }

  public static Observable.OnSubscribe create(BuyEditActivity activity) {
    return new BuyEditSubscribe(activity);
  }

  @Override public void call(Object subscriber) {
    activity.showFreightError((Subscriber) subscriber);
  }
}
