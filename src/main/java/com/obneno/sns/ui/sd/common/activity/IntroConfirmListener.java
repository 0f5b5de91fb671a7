/*
 * Confirm-dialog callback that remembers the row position it was built for and, when confirmed,
 * asks IntroActivity to sendInvite for that position, so one is needed per row.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.ui.common.ConfirmCallback;

final class IntroConfirmListener implements ConfirmCallback {

    private final IntroActivity activity;
    /**
     * Fixed at creation; onConfirm uses this value even if the list has changed since.
     */
    private final int position;

    private IntroConfirmListener(IntroActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public static ConfirmCallback create(IntroActivity activity, int position) {
        return new IntroConfirmListener(activity, position);
    }

    @Override
    public void onConfirm() {
        activity.sendInvite(position);
    }
}
