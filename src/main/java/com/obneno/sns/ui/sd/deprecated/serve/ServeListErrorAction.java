/*
 * One shared, stateless Rx error callback, built at class load with no per-screen state, that
 * casts each throwable and reports it through FlatHandler.handleError.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

 final class ServeListErrorAction implements Action1 {

    private static final ServeListErrorAction instance = new ServeListErrorAction();

    private ServeListErrorAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override public void call(Object throwable) {
        FlatHandler.handleError((Throwable) throwable);
    }
}
