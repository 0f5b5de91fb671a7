/*
 * Confirm-dialog callback bound to one DetailActivity: when the dialog reports confirmation,
 * onConfirm invokes that activity's cancel method, and create is the only way to build one.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.ui.common.ConfirmCallback;

final class FarmDetailCancelListener implements ConfirmCallback {

    private final DetailActivity activity;

    private FarmDetailCancelListener(DetailActivity activity) {
        this.activity = activity;
    }

    public static ConfirmCallback create(DetailActivity activity) {
        return new FarmDetailCancelListener(activity);
    }

    @Override
    public void onConfirm() {
        activity.cancel();
    }
}
