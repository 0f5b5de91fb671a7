package com.obneno.sns.ui.common;

import android.content.DialogInterface;

/**
 * Hands the cancel callback, the dialog and the button index to DialogHelper.cancelIndustry. It
 * holds no other state.
 */
final class CancelClickListener implements DialogInterface.OnClickListener {

    private final ExecuteCallback callback;

    private CancelClickListener(ExecuteCallback callback) {
        this.callback = callback;
    }

    public static DialogInterface.OnClickListener create(ExecuteCallback callback) {
        return new CancelClickListener(callback);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogHelper.cancelIndustry(callback, dialog, which);
    }

}
