/*
 * Stateless ExecuteCallback kept as one shared instance; execute calls the static
 * FriendProfileActivity.refresh, so no activity reference is held.
 */
package com.obneno.sns.ui.people.activity;

import com.obneno.sns.ui.common.ExecuteCallback;

final class FriendProfileRefreshAction implements ExecuteCallback {
    private static final FriendProfileRefreshAction INSTANCE = new FriendProfileRefreshAction();

    private FriendProfileRefreshAction() {}

    public static ExecuteCallback instance() {
        return INSTANCE;
    }

    @Override
    public void execute() {
        FriendProfileActivity.refresh();
    }
}
