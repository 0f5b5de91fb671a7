/*
 * One shared, stateless Rx error callback, obtained through getInstance, that casts each emitted
 * value to Throwable and passes it to FlatHandler.handleError.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class FlatHandleErrorAction implements Action1 {
    private static final FlatHandleErrorAction INSTANCE = new FlatHandleErrorAction();

    private FlatHandleErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object error) {
        // A value that is not a Throwable throws ClassCastException here.
        FlatHandler.handleError((Throwable) error);
    }
}
