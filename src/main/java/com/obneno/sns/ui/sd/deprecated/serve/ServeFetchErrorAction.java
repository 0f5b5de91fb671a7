/*
 * Eagerly created singleton Rx error callback that keeps no state and passes each throwable, cast
 * from Object, to FlatHandler.handleError.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

 final class ServeFetchErrorAction implements Action1 {

    private static final ServeFetchErrorAction instance = new ServeFetchErrorAction();

    private ServeFetchErrorAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override public void call(Object throwable) {
        FlatHandler.handleError((Throwable) throwable);
    }
}
