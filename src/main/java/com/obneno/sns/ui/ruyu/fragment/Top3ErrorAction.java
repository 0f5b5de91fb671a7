/*
 * One shared, stateless instance serves as the top-news error callback: call casts the value to
 * Throwable and passes it to FlatHandler.handleError.
 */
package com.obneno.sns.ui.ruyu.fragment;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class Top3ErrorAction implements Action1 {
    private static final Top3ErrorAction INSTANCE = new Top3ErrorAction();

    private Top3ErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        FlatHandler.handleError((Throwable) o);
    }
}
