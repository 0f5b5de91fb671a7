/*
 * Stateless RxJava error callback kept as one shared instance. It casts each error to Throwable
 * for FlatHandler.handleError.
 */
package com.obneno.sns.ui.account;

import com.obneno.sns.api.FlatHandler;


import rx.functions.Action1;

final class SaveErrorHandler implements Action1 {
    private static final SaveErrorHandler INSTANCE = new SaveErrorHandler();

    private SaveErrorHandler() {
    }

    public static Action1 get() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        FlatHandler.handleError((Throwable) obj);
    }
}
