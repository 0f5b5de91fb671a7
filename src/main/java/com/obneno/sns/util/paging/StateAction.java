package com.obneno.sns.util.paging;

import rx.functions.Action1;

/**
 * Forwards each PageResult to RecyclerPageLoader.onPageLoaded; any other emitted type fails the
 * cast.
 */
final class StateAction implements Action1 {

    private final RecyclerPageLoader loader;

    private StateAction(RecyclerPageLoader loader) {
        this.loader = loader;
    }

    public static Action1 create(final RecyclerPageLoader loader) {
        return new StateAction(loader);
    }

    @Override
    public void call(Object pageResult) {
        loader.onPageLoaded((PageResult) pageResult);
    }
}
