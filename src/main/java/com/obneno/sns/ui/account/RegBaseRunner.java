/*
 * Argument-free RxJava action that calls RegBaseFragment.resetSecurityCodeButton() whenever the
 * stream it is attached to invokes it.
 */
package com.obneno.sns.ui.account;


import rx.functions.Action0;

final class RegBaseRunner implements Action0 {
    private final RegBaseFragment fragment;

    private RegBaseRunner(RegBaseFragment regBaseFragment) {
        this.fragment = regBaseFragment;
    }

    public static Action0 create(RegBaseFragment regBaseFragment) {
        return new RegBaseRunner(regBaseFragment);
    }

    @Override
    public void call() {
        this.fragment.resetSecurityCodeButton();
    }
}
