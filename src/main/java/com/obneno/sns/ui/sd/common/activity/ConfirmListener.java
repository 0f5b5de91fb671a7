/*
 * One shared instance, passed to showCustomConfirmDialog next to ClickActionConfirmListener; its
 * onConfirm only calls the static BaseOrderActivity.onConfirmClicked hook.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.ui.common.ConfirmCallback;

final class ConfirmListener implements ConfirmCallback {
    private static final ConfirmListener INSTANCE = new ConfirmListener();

    private ConfirmListener() {
    }

    public static ConfirmCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onConfirm() {
        BaseOrderActivity.onConfirmClicked();
    }
}
