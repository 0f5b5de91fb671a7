/*
 * Dialog button listener that passes the dialog and the clicked button's index straight to
 * SettingActivity.onLogoutConfirmed; it makes no check of which button was pressed itself.
 */
package com.obneno.sns.ui.my.activity;

import android.content.DialogInterface;

final class SettingDialogClick implements DialogInterface.OnClickListener {
    private final SettingActivity activity;

    private SettingDialogClick(SettingActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(SettingActivity activity) {
        return new SettingDialogClick(activity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.onLogoutConfirmed(dialogInterface, i);
    }
}
