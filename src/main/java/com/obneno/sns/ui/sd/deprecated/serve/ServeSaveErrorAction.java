/*
 * Stateless singleton Rx error callback: getInstance always returns the same object, whose call
 * casts the argument to Throwable and hands it to FlatHandler.handleError.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

 final class ServeSaveErrorAction implements Action1 {

    private static final ServeSaveErrorAction instance = new ServeSaveErrorAction();

    private ServeSaveErrorAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override public void call(Object throwable) {
        FlatHandler.handleError((Throwable) throwable);
    }
}
