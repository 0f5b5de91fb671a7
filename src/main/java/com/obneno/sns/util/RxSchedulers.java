/*
 * Runs an observable's subscription work on a new thread and delivers its emissions on the Android
 * main thread.
 */
package com.obneno.sns.util;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxSchedulers {

  public static <T> Observable<T> applySchedulers(Observable<T> upStream) {
    return upStream
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.newThread());
  }
}
