/*
 * Dialog button listener that passes the dialog and the clicked button's index unchanged to
 * UpdateJobActivity.deleteJob; it makes no check of which button was pressed itself.
 */
package com.obneno.sns.ui.my.activity;

import android.content.DialogInterface;

final class UpdateJobDialogClick implements DialogInterface.OnClickListener {
    private final UpdateJobActivity activity;

    private UpdateJobDialogClick(UpdateJobActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(UpdateJobActivity activity) {
        return new UpdateJobDialogClick(activity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.deleteJob(dialogInterface, i);
    }
}
