/*
 * Singleton RxJava error callback: every Throwable given to call is passed unchanged to
 * FlatHandler.handleError, so one shared instance can serve any subscription.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class ErrorHandlerAction2 implements Action1<Throwable> {

    private static final ErrorHandlerAction2 INSTANCE = new ErrorHandlerAction2();

    private ErrorHandlerAction2() {
    }

    public static Action1<Throwable> instance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        FlatHandler.handleError(throwable);
    }
}
