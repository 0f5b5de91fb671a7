/*
 * Holds one shared Otto bus for the whole app. post wraps each event in an RxJava Observable and
 * delivers it on the Android main thread, so subscribers always run there.
 */
package com.obneno.sns.event;

import com.squareup.otto.Bus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * otto 事件总线，发出的事件都应该在主线程中接受
 */
public class EventBus {

    private static final Bus bus = new Bus();

    public static Bus getBus() {
        return bus;
    }

    public static void post(Object event) {
        Observable.just(event).observeOn(AndroidSchedulers.mainThread()).subscribe(bus::post);
    }

}
