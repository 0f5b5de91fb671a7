/*
 * Stateless RxJava error callback, shared as one instance, that casts each error to Throwable and
 * hands it to FlatHandler.handleError.
 */
package com.obneno.sns.ui.account;

import com.obneno.sns.api.FlatHandler;


import rx.functions.Action1;

final class UpdatePhoneErrorHandler implements Action1 {
    private static final UpdatePhoneErrorHandler INSTANCE = new UpdatePhoneErrorHandler();

    private UpdatePhoneErrorHandler() {
    }

    public static Action1 get() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        FlatHandler.handleError((Throwable) obj);
    }
}
