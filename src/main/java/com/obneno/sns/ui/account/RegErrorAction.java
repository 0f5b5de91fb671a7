/*
 * Stateless RxJava error callback that casts the delivered error to Throwable and hands it to
 * FlatHandler.handleError, so one shared instance can serve many subscriptions.
 */
package com.obneno.sns.ui.account;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class RegErrorAction implements Action1 {
    private static final RegErrorAction INSTANCE = new RegErrorAction();

    private RegErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object e) {
        FlatHandler.handleError((Throwable) e);
    }
}
