/*
 * Singleton RxJava error callback that casts each value it receives to Throwable and passes it to
 * FlatHandler.handleError.
 */
package com.obneno.sns.ui.people.adapter;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class ErrorAction implements Action1 {
    private static final ErrorAction INSTANCE = new ErrorAction();

    private ErrorAction() {

    }

    public static Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object t) {
        FlatHandler.handleError((Throwable) t);
    }
}
