package com.obneno.sns.ui.common;

import android.content.DialogInterface;

/**
 * Forwards a button click and its ExecuteCallback to DialogHelper.dismissIndustry. All behaviour
 * lives in DialogHelper.
 */
final class DismissClickListener implements DialogInterface.OnClickListener {

    private final ExecuteCallback callback;

    private DismissClickListener(ExecuteCallback callback) {
        this.callback = callback;
    }

    public static DialogInterface.OnClickListener create(ExecuteCallback callback) {
        return new DismissClickListener(callback);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogHelper.dismissIndustry(callback, dialog, which);
    }

}
