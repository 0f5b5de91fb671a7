/*
 * Shared error action that forwards the emitted Throwable to FlatHandler.handleError. Because it
 * holds no state, getInstance returns the same object on every call.
 */
package com.obneno.sns.ui.people.activity;

import com.obneno.sns.api.FlatHandler;


import rx.functions.Action1;

final class SuccessErrorAction implements Action1 {
    private static final SuccessErrorAction instance = new SuccessErrorAction();

    private SuccessErrorAction() {

    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        FlatHandler.handleError((Throwable) obj);
    }
}
