/*
 * Stateless Rx error callback that forwards each Throwable to FlatHandler.handleError, served as
 * one shared instance through getInstance.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

/**
 * 问题提醒。
 */
final class ErrorPopupAction implements Action1<Throwable> {
    private static final ErrorPopupAction INSTANCE = new ErrorPopupAction();

    private ErrorPopupAction() {
    }

    public static Action1<Throwable> getInstance() {
        return INSTANCE;
    }


    @Override
    public void call(final Throwable throwable) {
        FlatHandler.handleError(throwable);
    }
}
