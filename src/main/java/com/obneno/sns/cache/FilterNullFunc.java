/*
 * FilterNullFunc is a stateless mapping function that passes each emitted list through
 * FlatHandler.filterNull. A single shared instance serves all list observables built by
 * CacheStore.listWithCacheQuery.
 */
package com.obneno.sns.cache;

import com.obneno.sns.api.FlatHandler;

import java.util.List;

import rx.functions.Func1;

/**
 * Raw Func1, so the same object can map lists of any element type. The input must be a List.
 */
final class FilterNullFunc implements Func1 {

    private static final FilterNullFunc INSTANCE = new FilterNullFunc();

    private FilterNullFunc() {
    }

    public static Func1 get() {
        return INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object call(Object arg) {
        return FlatHandler.filterNull((List) arg);
    }
}
