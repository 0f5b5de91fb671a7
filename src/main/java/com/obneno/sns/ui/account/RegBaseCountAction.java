/*
 * RxJava callback that casts each emitted value to Integer and hands it to
 * RegBaseFragment.updateCountdown.
 */
package com.obneno.sns.ui.account;


import rx.functions.Action1;

final class RegBaseCountAction implements Action1 {
    private final RegBaseFragment fragment;

    private RegBaseCountAction(RegBaseFragment regBaseFragment) {
        this.fragment = regBaseFragment;
    }

    public static Action1 create(RegBaseFragment regBaseFragment) {
        return new RegBaseCountAction(regBaseFragment);
    }

    @Override
    public void call(Object obj) {
        this.fragment.updateCountdown((Integer) obj);
    }
}
