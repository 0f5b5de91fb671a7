/*
 * One shared instance serves every Rx error callback: the item is cast to Throwable and given to
 * FlatHandler.handleError, so it must be a Throwable.
 */
package com.obneno.sns.util;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class ErrorToastAction implements Action1 {
    private static final ErrorToastAction INSTANCE = new ErrorToastAction();

    private ErrorToastAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        FlatHandler.handleError((Throwable) obj);
    }
}
