/*
 * Shared Rx error callback passing each Throwable to FlatHandler.handleError;
 * SdDetailActivity.closeEntity uses it as the close request's onError.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

/**
 * 错误上报的回调。
 */
final class ErrorLogAction implements Action1<Throwable> {
    private static final ErrorLogAction INSTANCE = new ErrorLogAction();

    private ErrorLogAction() {
    }

    public static Action1<Throwable> getInstance() {
        return INSTANCE;
    }


    @Override
    public void call(final Throwable throwable) {
        FlatHandler.handleError(throwable);
    }
}
