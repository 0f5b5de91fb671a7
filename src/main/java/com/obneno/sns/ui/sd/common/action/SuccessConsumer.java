/*
 * Rx Action1 that casts each emitted value to Success and passes it to
 * FarmListFragment.onOrderSuccess. A value of any other type throws ClassCastException.
 */
package com.obneno.sns.ui.sd.common.action;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class SuccessConsumer implements Action1 {
    private final FarmListFragment fragment;

    private SuccessConsumer(FarmListFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 of(FarmListFragment fragment) {
        return new SuccessConsumer(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.onOrderSuccess((Success) o);
    }
}
