package com.obneno.sns.util.paging;

import java.util.List;

import rx.functions.Func1;

/**
 * Adapts a loaded page list into RecyclerPageLoader.wrapPage; a non-List emission fails the
 * cast here.
 */
final class ListLoadFunction implements Func1 {

    private final RecyclerPageLoader loader;

    private ListLoadFunction(RecyclerPageLoader loader) {
        this.loader = loader;
    }

    public static Func1 create(final RecyclerPageLoader loader) {
        return new ListLoadFunction(loader);
    }

    @Override
    public Object call(Object result) {
        return loader.wrapPage((List) result);
    }
}
