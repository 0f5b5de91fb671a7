/*
 * A stateless RxJava Action1 shared through one static instance. It casts its argument to
 * Throwable and passes it to AppUtils.handleError.
 */
package com.obneno.sns.ui.my.fragment;

import com.obneno.sns.util.AppUtils;

import rx.functions.Action1;

final class ThrowableLogAction implements Action1 {

    private static final ThrowableLogAction INSTANCE = new ThrowableLogAction();

    private ThrowableLogAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        AppUtils.handleError((Throwable) o);
    }
}
