/*
 * Stateless shared raw RxJava callback that casts each emitted item to Success and passes it to
 * AccountUtil.handleSuccess; any other item type throws ClassCastException.
 */
package com.obneno.sns.util;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class SuccessAction implements Action1 {
    private static final SuccessAction INSTANCE = new SuccessAction();

    private SuccessAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        AccountUtil.handleSuccess((Success) obj);
    }
}
