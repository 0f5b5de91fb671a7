/*
 * Shared error action that sends each emitted Throwable to the static FlatHandler.handleError. A
 * single instance is reused because it holds no activity reference.
 */
package com.obneno.sns.ui.people.activity;

import com.obneno.sns.api.FlatHandler;


import rx.functions.Action1;

final class FlatErrorAction implements Action1 {
    private static final FlatErrorAction instance = new FlatErrorAction();

    private FlatErrorAction() {

    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        FlatHandler.handleError((Throwable) obj);
    }
}
