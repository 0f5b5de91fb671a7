/*
 * Shared Action1 for error callbacks: the argument is cast to Throwable and handled by
 * FlatHandler.handleError; one instance is reused for every call.
 */
package com.obneno.sns.util;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class HandleErrorAction implements Action1 {
    private static final HandleErrorAction INSTANCE = new HandleErrorAction();

    private HandleErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        FlatHandler.handleError((Throwable) obj);
    }
}
