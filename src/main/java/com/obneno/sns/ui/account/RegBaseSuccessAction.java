/*
 * RxJava callback that casts each emitted value to Success and delivers it to
 * RegBaseFragment.onCodeVerified. Any other type throws ClassCastException.
 */
package com.obneno.sns.ui.account;

import com.obneno.sns.model.Success;


import rx.functions.Action1;

final class RegBaseSuccessAction implements Action1 {
    private final RegBaseFragment fragment;

    private RegBaseSuccessAction(RegBaseFragment regBaseFragment) {
        this.fragment = regBaseFragment;
    }

    public static Action1 create(RegBaseFragment regBaseFragment) {
        return new RegBaseSuccessAction(regBaseFragment);
    }

    @Override
    public void call(Object obj) {
        this.fragment.onCodeVerified((Success) obj);
    }
}
