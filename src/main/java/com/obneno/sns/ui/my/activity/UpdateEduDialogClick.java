/*
 * Dialog button listener that passes the dialog and the clicked button's index unchanged to
 * UpdateEduActivity.deleteEducation; it does no check of which button was pressed itself.
 */
package com.obneno.sns.ui.my.activity;

import android.content.DialogInterface;

final class UpdateEduDialogClick implements DialogInterface.OnClickListener {
    private final UpdateEduActivity activity;

    private UpdateEduDialogClick(UpdateEduActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(UpdateEduActivity activity) {
        return new UpdateEduDialogClick(activity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.deleteEducation(dialogInterface, i);
    }
}
