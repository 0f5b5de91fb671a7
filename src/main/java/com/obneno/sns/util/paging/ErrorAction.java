package com.obneno.sns.util.paging;

import rx.functions.Action1;

/**
 * Forwards stream errors to RecyclerPageLoader.handleError, so failures reach the loader instead of
 * crashing.
 */
final class ErrorAction implements Action1 {

    private final RecyclerPageLoader loader;

    private ErrorAction(RecyclerPageLoader loader) {
        this.loader = loader;
    }

    public static Action1 create(final RecyclerPageLoader loader) {
        return new ErrorAction(loader);
    }

    @Override
    public void call(Object throwable) {
        loader.handleError((Throwable) throwable);
    }
}
