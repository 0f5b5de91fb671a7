package com.obneno.sns.cache;

import rx.Observable;
import rx.Subscriber;

final class LoadOnSubscribe implements Observable.OnSubscribe {
    final Class type;
    final CacheKey key;

    LoadOnSubscribe(Class type, CacheKey key) {
        this.type = type;
        this.key = key;
    }

    /**
     * This emits the cached object only when one was read, and completes either way. Because it
     * always completes, the concat in CacheStore.withCache goes on to the network request even on
     * a cache miss.
     */
    @Override
    public void call(Object arg) {
        Subscriber subscriber = (Subscriber) arg;
        // The file is read synchronously on whatever thread subscribes.
        Object cache = CacheStore.readCache(type, key);
        if (cache != null) {
            subscriber.onNext(cache);
        }
        subscriber.onCompleted();
    }
}
