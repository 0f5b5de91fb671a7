/*
 * Shared Rx error callback passing each Throwable to FlatHandler.handleError;
 * SdDetailActivity.deleteEntity uses it as the delete request's onError.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

/**
 * 错误的上报。
 */
final class ErrorReportAction implements Action1<Throwable> {
    private static final ErrorReportAction INSTANCE = new ErrorReportAction();

    private ErrorReportAction() {
    }

    public static Action1<Throwable> getInstance() {
        return INSTANCE;
    }


    @Override
    public void call(final Throwable throwable) {
        FlatHandler.handleError(throwable);
    }
}
