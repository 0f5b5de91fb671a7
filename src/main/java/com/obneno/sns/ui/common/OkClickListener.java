/*
 * Its callback type matches ConfirmClickListener and ConfirmDialogClickListener, but those call
 * cancelDate and dismissDate, so the three are not interchangeable; the button index passes
 * through unchanged.
 */
package com.obneno.sns.ui.common;

import android.content.DialogInterface;

/**
 * Hands the confirm callback, the dialog and the button index to DialogHelper.confirmDate.
 */
final class OkClickListener implements DialogInterface.OnClickListener {

    private final ConfirmCallback callback;

    private OkClickListener(ConfirmCallback callback) {
        this.callback = callback;
    }

    public static DialogInterface.OnClickListener create(ConfirmCallback callback) {
        return new OkClickListener(callback);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogHelper.confirmDate(callback, dialog, which);
    }

}
