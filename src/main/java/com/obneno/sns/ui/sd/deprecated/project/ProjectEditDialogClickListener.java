/*
 * Dialog listener that passes the dialog and the which index unchanged to
 * ProjectEditActivity.onKindSelected. In Android, which is a list position or a negative
 * DialogInterface.BUTTON_ constant.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import android.content.DialogInterface;

final class ProjectEditDialogClickListener implements DialogInterface.OnClickListener {
    private final ProjectEditActivity activity;

    private ProjectEditDialogClickListener(ProjectEditActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(ProjectEditActivity activity) {
        return new ProjectEditDialogClickListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onKindSelected(dialog, which);
    }
}
