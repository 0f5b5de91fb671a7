/*
 * Success callback for the refuse request: it keeps a reference to the fragment that subscribed
 * and hands the emitted Success result to that fragment's onRefused.
 */
package com.obneno.sns.ui.im.fragment;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class RefuseSuccessCallback implements Action1 {
    /**
     * Held as long as the subscription holds this callback.
     */
    private final RequestListFragment fragment;

    private RefuseSuccessCallback(RequestListFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(RequestListFragment fragment) {
        return new RefuseSuccessCallback(fragment);
    }

    @Override
    public void call(Object object) {
        fragment.onRefused((Success) object);
    }
}
