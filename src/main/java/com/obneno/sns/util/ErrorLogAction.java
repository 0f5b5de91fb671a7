/*
 * Single shared, stateless Action1 that casts each item to Throwable and passes it to
 * FlatHandler.handleError; a non-Throwable item throws ClassCastException.
 */
package com.obneno.sns.util;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class ErrorLogAction implements Action1 {
    private static final ErrorLogAction INSTANCE = new ErrorLogAction();

    private ErrorLogAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        FlatHandler.handleError((Throwable) obj);
    }
}
