/*
 * Stateless Rx error callback, exposed as a single shared instance, that casts each error to
 * Throwable and passes it to FlatHandler.handleError.
 */
package com.obneno.sns.ui.ruyu.activity;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class ExhibitionErrorAction implements Action1 {
    private static final ExhibitionErrorAction INSTANCE = new ExhibitionErrorAction();

    private ExhibitionErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object error) {
        FlatHandler.handleError((Throwable) error);
    }
}
