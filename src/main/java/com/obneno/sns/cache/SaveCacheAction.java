/*
 * SaveCacheAction is the doOnNext callback used by CacheStore.withCache. It writes each network
 * value to the key's single-object cache file, overwriting the previous one.
 */
package com.obneno.sns.cache;

import rx.functions.Action1;

final class SaveCacheAction implements Action1 {
    private final Class type;
    private final CacheKey key;

    private SaveCacheAction(Class type, CacheKey key) {
        this.type = type;
        this.key = key;
    }

    public static Action1 of(Class type, CacheKey key) {
        return new SaveCacheAction(type, key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void call(Object arg) {
        CacheStore.writeCacheObject(type, key, arg);
    }
}
