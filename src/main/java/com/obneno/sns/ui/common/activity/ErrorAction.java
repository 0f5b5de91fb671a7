/*
 * Shared RxJava error action that hands every error it receives to FlatHandler.handleError; one
 * stateless instance serves all subscribers.
 */
package com.obneno.sns.ui.common.activity;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class ErrorAction implements Action1 {
    private static final ErrorAction INSTANCE = new ErrorAction();

    public static Action1 getInstance() {
        return INSTANCE;
    }

    private ErrorAction() {}

    @Override
    public void call(Object error) {
        // The argument must be a Throwable, or this cast throws ClassCastException.
        FlatHandler.handleError((Throwable) error);
    }
}
