/*
 * An RxJava Action1 that passes each error it receives to FlatHandler.handleError through one
 * shared, stateless instance.
 */
package com.obneno.sns.ui.common.block;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class ErrorReportingAction implements Action1 {
    private static final ErrorReportingAction instance;

    static {
        instance = new ErrorReportingAction();
    }

    private ErrorReportingAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object t) {
        // The value must be a Throwable, or the cast throws ClassCastException.
        FlatHandler.handleError((Throwable) t);
    }
}
