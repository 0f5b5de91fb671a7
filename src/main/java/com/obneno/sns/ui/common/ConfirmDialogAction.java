/*
 * Activity callback that, once given an activity, shows a message dialog through
 * DialogHelper.showMessage with the stored confirm and cancel callbacks. It keeps the three values
 * from create unchanged, so the dialog is built only when onActivity runs, not when the action is
 * created.
 */
package com.obneno.sns.ui.common;

import android.app.Activity;

import com.obneno.sns.ui.common.activity.ActivityCallback;

final class ConfirmDialogAction implements ActivityCallback {

    private final String message;

    private final ConfirmCallback confirmCallback;

    private final ExecuteCallback cancelCallback;

    private ConfirmDialogAction(String message, ConfirmCallback confirmCallback, ExecuteCallback cancelCallback) {
        this.message = message;
        this.confirmCallback = confirmCallback;
        this.cancelCallback = cancelCallback;
    }

    public static ActivityCallback create(String message,
                                          ConfirmCallback onConfirm,
                                          ExecuteCallback onCancel) {
        return new ConfirmDialogAction(message, onConfirm, onCancel);
    }

    @Override
    public void onActivity(Activity activity) {
        DialogHelper.showMessage(message, confirmCallback, cancelCallback, activity);
    }

}
