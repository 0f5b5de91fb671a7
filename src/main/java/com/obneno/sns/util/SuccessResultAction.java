/*
 * Single shared Action1 that casts each emitted item to Success and passes it to
 * AccountUtil.handleSuccess; any other type throws ClassCastException.
 */
package com.obneno.sns.util;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class SuccessResultAction implements Action1 {
    private static final SuccessResultAction INSTANCE = new SuccessResultAction();

    private SuccessResultAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        AccountUtil.handleSuccess((Success) obj);
    }
}
