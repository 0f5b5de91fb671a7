/*
 * Stateless shared RxJava action that casts each item to Throwable and passes it to
 * AppUtils.handleError; other types make the cast throw.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.util.AppUtils;

import rx.functions.Action1;

final class UpdateEduErrorLog implements Action1 {
    private static final UpdateEduErrorLog INSTANCE = new UpdateEduErrorLog();

    private UpdateEduErrorLog() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        AppUtils.handleError((Throwable) o);
    }
}
