/*
 * Rx error callback shared as a single eagerly built instance; each call casts its argument to
 * Throwable, so a non-Throwable value fails, then delegates to FlatHandler.handleError.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

 final class ServeUploadErrorAction implements Action1 {

    private static final ServeUploadErrorAction instance = new ServeUploadErrorAction();

    private ServeUploadErrorAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override public void call(Object throwable) {
        FlatHandler.handleError((Throwable) throwable);
    }
}
