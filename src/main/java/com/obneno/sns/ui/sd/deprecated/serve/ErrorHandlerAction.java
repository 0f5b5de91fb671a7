/*
 * Serves as a single shared, stateless Rx error callback that casts each emitted value to
 * Throwable and forwards it to FlatHandler.handleError.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class ErrorHandlerAction implements Action1 {
    private static final ErrorHandlerAction instance = new ErrorHandlerAction();

    private ErrorHandlerAction() {
    }

    public static Action1 instance() {
        return ErrorHandlerAction.instance;
    }

    @Override
    public void call(Object object) {
        FlatHandler.handleError((Throwable) object);
    }
}
