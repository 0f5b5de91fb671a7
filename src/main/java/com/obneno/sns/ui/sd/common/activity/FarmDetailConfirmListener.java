/*
 * Confirm-dialog callback bound to one DetailActivity: onConfirm runs the activity's confirm
 * method, while FarmDetailCancelListener, built the same way, runs cancel instead.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.ui.common.ConfirmCallback;

final class FarmDetailConfirmListener implements ConfirmCallback {

    private final DetailActivity activity;

    private FarmDetailConfirmListener(DetailActivity activity) {
        this.activity = activity;
    }

    public static ConfirmCallback create(DetailActivity activity) {
        return new FarmDetailConfirmListener(activity);
    }

    @Override
    public void onConfirm() {
        activity.confirm();
    }
}
