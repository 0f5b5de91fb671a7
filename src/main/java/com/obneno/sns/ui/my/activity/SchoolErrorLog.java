/*
 * Stateless shared RxJava action that casts each item to Throwable and passes it to
 * AppUtils.handleError; a non-Throwable item makes the cast throw ClassCastException.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.util.AppUtils;

import rx.functions.Action1;

final class SchoolErrorLog implements Action1 {
    private static final SchoolErrorLog INSTANCE = new SchoolErrorLog();

    private SchoolErrorLog() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        AppUtils.handleError((Throwable) o);
    }
}
