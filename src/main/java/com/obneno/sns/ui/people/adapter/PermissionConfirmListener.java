/*
 * Dialog confirm callback that calls openContactsAfterPermission on its adapter. That stores the
 * permission flags and opens the contacts screen.
 */
package com.obneno.sns.ui.people.adapter;

import com.obneno.sns.ui.common.ConfirmCallback;

final class PermissionConfirmListener implements ConfirmCallback {

    private final FriendAdapter adapter;

    private PermissionConfirmListener(FriendAdapter adapter) {
        this.adapter = adapter;
    }

    public static ConfirmCallback create(FriendAdapter adapter) {
        return new PermissionConfirmListener(adapter);
    }

    @Override
    public void onConfirm() {
        adapter.openContactsAfterPermission();
    }
}
