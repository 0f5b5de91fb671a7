/*
 * Stateless Observable.OnSubscribe, kept as one shared instance, that hands each new subscriber to
 * the static RegBaseFragment.emitCountdown. That method therefore runs once per subscription.
 */
package com.obneno.sns.ui.account;


import rx.Observable;
import rx.Subscriber;

final class RegBaseSubscribe implements Observable.OnSubscribe {
    private static final RegBaseSubscribe INSTANCE = new RegBaseSubscribe();

    private RegBaseSubscribe() {
    }

    public static Observable.OnSubscribe get() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        RegBaseFragment.emitCountdown((Subscriber) obj);
    }
}
