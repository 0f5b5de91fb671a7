/*
 * Rx error callback that passes each Throwable to FlatHandler.handleError; it keeps no state, so
 * the one shared instance from getInstance can serve every subscriber.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

/**
 * 错误显示。
 */
final class ErrorDisplayAction implements Action1<Throwable> {
    private static final ErrorDisplayAction INSTANCE = new ErrorDisplayAction();

    private ErrorDisplayAction() {
    }

    public static Action1<Throwable> getInstance() {
        return INSTANCE;
    }


    @Override
    public void call(final Throwable throwable) {
        FlatHandler.handleError(throwable);
    }
}
