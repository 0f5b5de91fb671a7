/*
 * RxJava callback that casts each emitted value to a List and passes it to
 * DiscoverFragment.showDiscoverItems.
 */
package com.obneno.sns.ui.main;

import java.util.List;

import rx.functions.Action1;

final class DiscoverListConsumer implements Action1 {
    private final DiscoverFragment fragment;

    private DiscoverListConsumer(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(DiscoverFragment fragment) {
        return new DiscoverListConsumer(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.showDiscoverItems((List) o);
    }
}
