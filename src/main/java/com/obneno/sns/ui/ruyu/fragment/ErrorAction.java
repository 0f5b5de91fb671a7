/*
 * One shared, stateless Rx error callback: call casts the received value to Throwable and passes
 * it to FlatHandler.handleError.
 */
package com.obneno.sns.ui.ruyu.fragment;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class ErrorAction implements Action1 {
    private static final ErrorAction INSTANCE = new ErrorAction();

    private ErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        FlatHandler.handleError((Throwable) o);
    }
}
