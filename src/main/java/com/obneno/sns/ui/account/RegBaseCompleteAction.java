/*
 * RxJava callback that casts each emitted value to Success and passes it to
 * RegBaseFragment.onSecurityCodeSent. Any other type throws ClassCastException.
 */
package com.obneno.sns.ui.account;

import com.obneno.sns.model.Success;


import rx.functions.Action1;

final class RegBaseCompleteAction implements Action1 {
    private final RegBaseFragment fragment;

    private RegBaseCompleteAction(RegBaseFragment regBaseFragment) {
        this.fragment = regBaseFragment;
    }

    public static Action1 create(RegBaseFragment regBaseFragment) {
        return new RegBaseCompleteAction(regBaseFragment);
    }

    @Override
    public void call(Object obj) {
        this.fragment.onSecurityCodeSent((Success) obj);
    }
}
