package com.obneno.sns.ui.common;

import android.content.DialogInterface;

/**
 * Forwards a button click and its ConfirmCallback to DialogHelper.cancelDate. It keeps no
 * state beyond the callback.
 */
final class ConfirmClickListener implements DialogInterface.OnClickListener {

    private final ConfirmCallback callback;

    private ConfirmClickListener(ConfirmCallback callback) {
        this.callback = callback;
    }

    public static DialogInterface.OnClickListener create(ConfirmCallback callback) {
        return new ConfirmClickListener(callback);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogHelper.cancelDate(callback, dialog, which);
    }

}
