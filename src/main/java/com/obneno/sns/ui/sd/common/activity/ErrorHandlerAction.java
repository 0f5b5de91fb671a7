/*
 * Stateless Rx error callback that hands each Throwable to FlatHandler.handleError; the single
 * instance returned by getInstance is reused by every subscriber.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

/**
 * 错误处理。
 */
final class ErrorHandlerAction implements Action1<Throwable> {
    private static final ErrorHandlerAction INSTANCE = new ErrorHandlerAction();

    private ErrorHandlerAction() {
    }

    public static Action1<Throwable> getInstance() {
        return INSTANCE;
    }


    @Override
    public void call(final Throwable throwable) {
        FlatHandler.handleError(throwable);
    }
}
