/*
 * ConfirmCallback that calls deleteFriend() on the held FriendProfileActivity once the user
 * confirms; the private constructor leaves create as the only way to build one.
 */
package com.obneno.sns.ui.people.activity;

import com.obneno.sns.ui.common.ConfirmCallback;

final class ConfirmDeleteAction implements ConfirmCallback {
    private final FriendProfileActivity activity;

    private ConfirmDeleteAction(FriendProfileActivity activity) {
        this.activity = activity;
    }

    public static ConfirmCallback create(FriendProfileActivity activity) {
        return new ConfirmDeleteAction(activity);
    }

    @Override
    public void onConfirm() {
        activity.deleteFriend();
    }
}
