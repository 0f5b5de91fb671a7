/*
 * ConfirmCallback that calls unfriend() on the held FriendProfileActivity once the user confirms;
 * the private constructor leaves create as the only way to build one.
 */
package com.obneno.sns.ui.people.activity;

import com.obneno.sns.ui.common.ConfirmCallback;

final class ConfirmUnfriendAction implements ConfirmCallback {
    private final FriendProfileActivity activity;

    private ConfirmUnfriendAction(FriendProfileActivity activity) {
        this.activity = activity;
    }

    public static ConfirmCallback create(FriendProfileActivity activity) {
        return new ConfirmUnfriendAction(activity);
    }

    @Override
    public void onConfirm() {
        activity.unfriend();
    }
}
