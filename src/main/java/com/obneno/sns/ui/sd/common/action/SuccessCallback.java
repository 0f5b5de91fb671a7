/*
 * An RxJava success handler: the factory binds one fragment, and each Success the subscription
 * emits is passed straight to that fragment's onEditSuccess.
 */
package com.obneno.sns.ui.sd.common.action;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class SuccessCallback implements Action1<Success> {
    private final FarmListFragment fragment;

    private SuccessCallback(FarmListFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Success> create(FarmListFragment fragment) {
        return new SuccessCallback(fragment);
    }

    @Override
    public void call(Success success) {
        fragment.onEditSuccess(success);
    }
}
