/*
 * Shared Rx error callback with no fields, so one instance serves every subscriber; it casts the
 * error to Throwable and forwards it to FlatHandler.
 */
package com.obneno.sns.ui.ruyu.activity;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class ExhibitionDetailErrorAction implements Action1 {
    private static final ExhibitionDetailErrorAction INSTANCE = new ExhibitionDetailErrorAction();

    private ExhibitionDetailErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object error) {
        FlatHandler.handleError((Throwable) error);
    }
}
