/*
 * Stateless shared RxJava error action that casts each item to Throwable and hands it to
 * FlatHandler.handleError; a non-Throwable item makes the cast throw.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class FlatErrorHandler implements Action1 {
    private static final FlatErrorHandler INSTANCE = new FlatErrorHandler();

    private FlatErrorHandler() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        FlatHandler.handleError((Throwable) o);
    }
}
