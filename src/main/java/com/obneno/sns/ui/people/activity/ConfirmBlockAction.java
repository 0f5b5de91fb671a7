/*
 * ConfirmCallback that calls block() on the held FriendProfileActivity once the user confirms; the
 * private constructor leaves create as the only way to build one.
 */
package com.obneno.sns.ui.people.activity;

import com.obneno.sns.ui.common.ConfirmCallback;

final class ConfirmBlockAction implements ConfirmCallback {
    private final FriendProfileActivity activity;

    private ConfirmBlockAction(FriendProfileActivity activity) {
        this.activity = activity;
    }

    public static ConfirmCallback create(FriendProfileActivity activity) {
        return new ConfirmBlockAction(activity);
    }

    @Override
    public void onConfirm() {
        activity.block();
    }
}
