/*
 * Stateless RxJava error callback: the delivered object is cast to Throwable and passed to
 * FlatHandler.handleError, which lets one static instance be reused for every subscriber.
 */
package com.obneno.sns.ui.account;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class ResetErrorAction implements Action1 {
    private static final ResetErrorAction INSTANCE = new ResetErrorAction();

    private ResetErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        FlatHandler.handleError((Throwable) throwable);
    }
}
