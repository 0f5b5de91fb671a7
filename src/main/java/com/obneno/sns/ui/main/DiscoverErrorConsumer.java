/*
 * RxJava callback that passes each error it receives to DiscoverFragment.showLoadError. Its input
 * is cast to Throwable.
 */
package com.obneno.sns.ui.main;

import rx.functions.Action1;

final class DiscoverErrorConsumer implements Action1 {
    private final DiscoverFragment fragment;

    private DiscoverErrorConsumer(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(DiscoverFragment fragment) {
        return new DiscoverErrorConsumer(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.showLoadError((Throwable) o);
    }
}
