/*
 * Single shared error action that passes every Throwable to FlatHandler.handleError;
 * AutoCompleteHelper uses it as the suggestion subscription's error handler.
 */
package com.obneno.sns.ui.common;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class ErrorAction implements Action1<Throwable> {

    private static final ErrorAction INSTANCE = new ErrorAction();

    private ErrorAction() {
    }

    public static Action1<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        FlatHandler.handleError(throwable);
    }

}
