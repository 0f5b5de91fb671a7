/*
 * Shared OnSubscribe that casts the raw call argument to Subscriber and passes it to
 * AccountUtil.onSubscribe, once for each subscription.
 */
package com.obneno.sns.util;

import rx.Observable;
import rx.Subscriber;

final class SubscribeAction implements Observable.OnSubscribe {
    private static final SubscribeAction INSTANCE = new SubscribeAction();

    private SubscribeAction() {
    }

    public static Observable.OnSubscribe getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        AccountUtil.onSubscribe((Subscriber) obj);
    }
}
