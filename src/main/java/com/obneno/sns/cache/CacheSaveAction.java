/*
 * An RxJava callback stores each list that a network observable emits into a LiteOrm database. It
 * hands the list, the entity class and the delete-first flag to CacheStore.insertList. CacheStore
 * attaches it with doOnNext in listWithCacheQuery.
 */
package com.obneno.sns.cache;

import com.litesuits.orm.LiteOrm;

import java.util.List;

import rx.functions.Action1;

/**
 * Raw Action1, so one implementation serves any entity type. The emitted item must be a List, or
 * the cast in call fails.
 */
final class CacheSaveAction implements Action1 {
    private final Class type;
    private final LiteOrm orm;
    private final boolean deleteFirst;

    private CacheSaveAction(boolean deleteFirst, LiteOrm orm, Class type) {
        this.deleteFirst = deleteFirst;
        this.orm = orm;
        this.type = type;
    }

    /**
     * The constructor is private, so instances come only from this factory.
     */
    public static Action1 of(boolean deleteFirst, LiteOrm orm, Class type) {
        return new CacheSaveAction(deleteFirst, orm, type);
    }

    @Override
    public void call(Object arg) {
        CacheStore.insertList(deleteFirst, orm, type, (List) arg);
    }
}
