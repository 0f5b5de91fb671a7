/*
 * ConfirmCallback that calls report() on the held FriendProfileActivity once the user confirms;
 * the private constructor leaves create as the only way to build one.
 */
package com.obneno.sns.ui.people.activity;

import com.obneno.sns.ui.common.ConfirmCallback;

final class ConfirmReportAction implements ConfirmCallback {
    private final FriendProfileActivity activity;

    private ConfirmReportAction(FriendProfileActivity activity) {
        this.activity = activity;
    }

    public static ConfirmCallback create(FriendProfileActivity activity) {
        return new ConfirmReportAction(activity);
    }

    @Override
    public void onConfirm() {
        activity.report();
    }
}
