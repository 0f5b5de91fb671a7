/*
 * Rx error callback that sends every Throwable to AppUtils.handleError; it holds no state, so the
 * single instance from getInstance is shared by all subscribers.
 */
package com.obneno.sns.ui.common.activity;

import rx.functions.Action1;

import com.obneno.sns.util.AppUtils;

/**
 * 错误吐司行为
 */
final class ErrorToastAction implements Action1<Throwable> {
    private static final ErrorToastAction INSTANCE = new ErrorToastAction();

    private ErrorToastAction() {
    }

    /**
     * 得到错误吐司行为
     * @return 错误吐司行为
     */
    public static Action1<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable error) {
        AppUtils.handleError(error);
    }
}
