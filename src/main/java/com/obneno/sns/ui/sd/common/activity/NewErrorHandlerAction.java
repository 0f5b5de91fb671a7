/*
 * Singleton RxJava error action: the private constructor and static INSTANCE mean instance always
 * returns the same object, whose call sends each Throwable to FlatHandler.handleError.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class NewErrorHandlerAction implements Action1<Throwable> {

    private static final NewErrorHandlerAction INSTANCE = new NewErrorHandlerAction();

    private NewErrorHandlerAction() {
    }

    public static Action1<Throwable> instance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        FlatHandler.handleError(throwable);
    }
}
