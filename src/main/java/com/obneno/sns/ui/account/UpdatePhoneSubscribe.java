/*
 * Stateless Observable.OnSubscribe, kept as one shared instance, that passes each new subscriber
 * to the static UpdatePhoneActivity.startCountdown.
 */
package com.obneno.sns.ui.account;


import rx.Observable;
import rx.Subscriber;

final class UpdatePhoneSubscribe implements Observable.OnSubscribe {
    private static final UpdatePhoneSubscribe INSTANCE = new UpdatePhoneSubscribe();

    private UpdatePhoneSubscribe() {
    }

    public static Observable.OnSubscribe get() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        UpdatePhoneActivity.startCountdown((Subscriber) obj);
    }
}
