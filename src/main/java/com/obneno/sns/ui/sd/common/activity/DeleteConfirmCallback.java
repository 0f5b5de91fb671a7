/*
 * Runs when the user confirms the delete dialog opened from the action_delete menu item; it calls
 * deleteEntity, which sends the delete request for the current entityId.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.ui.common.ConfirmCallback;

/**
 * 删除确认的回调。
 */
final class DeleteConfirmCallback implements ConfirmCallback {
    private final SdDetailActivity activity;

    private DeleteConfirmCallback(final SdDetailActivity activity) {
        this.activity = activity;
    }

    public static ConfirmCallback create(final SdDetailActivity activity) {
        return new DeleteConfirmCallback(activity);
    }


    @Override
    public void onConfirm() {
        activity.deleteEntity();
    }
}
