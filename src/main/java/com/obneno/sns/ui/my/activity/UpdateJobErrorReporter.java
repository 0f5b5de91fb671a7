/*
 * Stateless shared RxJava error action that casts each item to Throwable and hands it to
 * AppUtils.handleError; a non-Throwable item makes the cast throw.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.util.AppUtils;

import rx.functions.Action1;

final class UpdateJobErrorReporter implements Action1 {
    private static final UpdateJobErrorReporter INSTANCE = new UpdateJobErrorReporter();

    private UpdateJobErrorReporter() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        AppUtils.handleError((Throwable) o);
    }
}
