/*
 * RxJava error callback that casts each error to Throwable and reports it through
 * RegActivity.onRegisterError.
 */
package com.obneno.sns.ui.account;


import rx.functions.Action1;

final class RegFailureAction implements Action1 {
    private final RegActivity activity;

    private RegFailureAction(RegActivity regActivity) {
        this.activity = regActivity;
    }

    public static Action1 create(RegActivity regActivity) {
        return new RegFailureAction(regActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.onRegisterError((Throwable) obj);
    }
}
