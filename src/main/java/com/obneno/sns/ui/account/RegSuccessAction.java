/*
 * RxJava callback that casts each emitted value to Success and passes it to
 * RegActivity.onRegisterSuccess. Any other type throws ClassCastException.
 */
package com.obneno.sns.ui.account;

import com.obneno.sns.model.Success;


import rx.functions.Action1;

final class RegSuccessAction implements Action1 {
    private final RegActivity activity;

    private RegSuccessAction(RegActivity regActivity) {
        this.activity = regActivity;
    }

    public static Action1 create(RegActivity regActivity) {
        return new RegSuccessAction(regActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.onRegisterSuccess((Success) obj);
    }
}
