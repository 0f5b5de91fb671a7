/*
 * A single stateless Rx error callback. It casts the received value to Throwable and hands it to
 * FlatHandler.handleError, and getInstance returns the same instance to every caller.
 */
package com.obneno.sns.ui.common.fragment;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class SocialFooterErrorAction implements rx.functions.Action1 {
    private static final SocialFooterErrorAction INSTANCE = new SocialFooterErrorAction();

    private SocialFooterErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object e) {
        FlatHandler.handleError((Throwable) e);
    }
}
