/*
 * Stateless error callback for the refuse request: the single INSTANCE receives the subscription's
 * error and passes it, cast to Throwable, to FlatHandler.handleError.
 */
package com.obneno.sns.ui.im.fragment;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class RefuseErrorCallback implements Action1 {
    /**
     * Holds no state, so one instance serves every subscription.
     */
    private static final RefuseErrorCallback INSTANCE = new RefuseErrorCallback();

    public static Action1 create() {
        return INSTANCE;
    }

    private RefuseErrorCallback() {}

    @Override
    public void call(Object object) {
        FlatHandler.handleError((Throwable) object);
    }
}
