package com.obneno.sns.util.paging;

import rx.functions.Action1;

/**
 * Forwards each request count to RecyclerPageLoader.markLoading; emissions must be Long or the cast
 * throws.
 */
final class TimestampAction implements Action1 {

    private final RecyclerPageLoader loader;

    private TimestampAction(RecyclerPageLoader loader) {
        this.loader = loader;
    }

    public static Action1 create(final RecyclerPageLoader loader) {
        return new TimestampAction(loader);

    }

    @Override
    public void call(Object timestamp) {
        loader.markLoading((Long) timestamp);
    }

}
