/*
 * Implements SmsCodeListener by passing each received code string straight to
 * RegBaseFragment.onSmsReceived.
 */
package com.obneno.sns.ui.account;

import com.obneno.sns.sms.SmsCodeListener;


final class RegBaseStringListener implements SmsCodeListener {
    private final RegBaseFragment fragment;

    private RegBaseStringListener(RegBaseFragment regBaseFragment) {
        this.fragment = regBaseFragment;
    }

    public static SmsCodeListener create(RegBaseFragment regBaseFragment) {
        return new RegBaseStringListener(regBaseFragment);
    }

    @Override
    public void onCodeReceived(String str) {
        this.fragment.onSmsReceived(str);
    }
}
