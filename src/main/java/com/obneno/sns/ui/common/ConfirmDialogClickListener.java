package com.obneno.sns.ui.common;

import android.content.DialogInterface;

/**
 * Same shape as ConfirmClickListener, but routes to DialogHelper.dismissDate, so the two
 * are not interchangeable.
 */
final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {

    private final ConfirmCallback callback;

    private ConfirmDialogClickListener(ConfirmCallback callback) {
        this.callback = callback;
    }

    public static DialogInterface.OnClickListener create(ConfirmCallback callback) {
        return new ConfirmDialogClickListener(callback);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogHelper.dismissDate(callback, dialog, which);
    }

}
