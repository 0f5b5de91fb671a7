/*
 * Stateless RxJava error callback that casts each delivered object to Throwable and hands it to
 * FlatHandler.handleError, so one static instance serves both phone update flows.
 */
package com.obneno.sns.ui.account;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class UpdatePhoneErrorAction implements Action1 {
    private static final UpdatePhoneErrorAction INSTANCE = new UpdatePhoneErrorAction();

    private UpdatePhoneErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        FlatHandler.handleError((Throwable) o);
    }
}
