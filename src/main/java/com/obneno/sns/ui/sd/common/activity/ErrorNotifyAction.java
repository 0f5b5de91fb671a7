/*
 * Shared Rx error callback passing each Throwable to FlatHandler.handleError;
 * SdDetailActivity.loadEntity uses it as the entity request's onError.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

/**
 * 错误信息展示。
 */
final class ErrorNotifyAction implements Action1<Throwable> {
    private static final ErrorNotifyAction INSTANCE = new ErrorNotifyAction();

    private ErrorNotifyAction() {
    }

    public static Action1<Throwable> getInstance() {
        return INSTANCE;
    }


    @Override
    public void call(final Throwable throwable) {
        FlatHandler.handleError(throwable);
    }
}
