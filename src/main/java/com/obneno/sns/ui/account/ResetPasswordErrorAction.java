/*
 * Stateless RxJava error callback; it casts each delivered object to Throwable and forwards it to
 * FlatHandler.handleError, so the single static instance can be shared across subscriptions.
 */
package com.obneno.sns.ui.account;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class ResetPasswordErrorAction implements Action1 {
    private static final ResetPasswordErrorAction INSTANCE = new ResetPasswordErrorAction();

    private ResetPasswordErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        FlatHandler.handleError((Throwable) o);
    }
}
