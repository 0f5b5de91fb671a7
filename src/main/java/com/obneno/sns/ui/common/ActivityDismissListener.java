/*
 * Dismiss listener that, when its dialog is dismissed, passes the captured activity and that
 * dialog to DialogHelper.finishActivity; instances are built only through create.
 */
package com.obneno.sns.ui.common;

import android.app.Activity;
import android.content.DialogInterface;

final class ActivityDismissListener implements DialogInterface.OnDismissListener {

    private final Activity activity;

    private ActivityDismissListener(Activity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnDismissListener create(Activity activity) {
        return new ActivityDismissListener(activity);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        DialogHelper.finishActivity(activity, dialog);
    }

}
