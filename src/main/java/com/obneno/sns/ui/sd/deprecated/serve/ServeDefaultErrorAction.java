/*
 * Shared, stateless Rx error callback: one instance is built when the class loads, and each
 * throwable it receives is cast and passed to FlatHandler.handleError.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

 final class ServeDefaultErrorAction implements Action1 {

    private static final ServeDefaultErrorAction instance = new ServeDefaultErrorAction();

    private ServeDefaultErrorAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override public void call(Object throwable) {
        FlatHandler.handleError((Throwable) throwable);
    }
}
