/*
 * An RxJava Action1 that passes each error it receives to FlatHandler.handleError; it holds no
 * state, so one shared instance serves every caller.
 */
package com.obneno.sns.ui.common.block;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class ErrorLoggingAction implements Action1 {
    private static final ErrorLoggingAction instance = new ErrorLoggingAction();

    private ErrorLoggingAction() {
    }

    @Override
    public void call(Object t) {
        // The value must be a Throwable, or the cast throws ClassCastException.
        FlatHandler.handleError((Throwable) t);
    }

    public static Action1 getInstance() {
        return instance;
    }
}
