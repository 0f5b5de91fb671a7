/*
 * Stateless Rx error callback that forwards each Throwable to FlatHandler.handleError, exposed as
 * one reusable instance through getInstance.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

/**
 * 问题的播报。
 */
final class ErrorToastAction implements Action1<Throwable> {
    private static final ErrorToastAction INSTANCE = new ErrorToastAction();

    private ErrorToastAction() {
    }

    public static Action1<Throwable> getInstance() {
        return INSTANCE;
    }


    @Override
    public void call(final Throwable throwable) {
        FlatHandler.handleError(throwable);
    }
}
