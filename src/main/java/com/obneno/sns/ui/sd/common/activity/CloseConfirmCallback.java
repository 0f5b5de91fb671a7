/*
 * When the user confirms the close (下架) dialog, this calls SdDetailActivity.dispatchCloseEntity,
 * which starts the close request whose success is later handled by CloseSuccessAction.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.ui.common.ConfirmCallback;

/**
 * 下架确认的回调。
 */
final class CloseConfirmCallback implements ConfirmCallback {
    private final SdDetailActivity activity;

    private CloseConfirmCallback(final SdDetailActivity activity) {
        this.activity = activity;
    }

    public static ConfirmCallback create(final SdDetailActivity activity) {
        return new CloseConfirmCallback(activity);
    }


    @Override
    public void onConfirm() {
        SdDetailActivity.dispatchCloseEntity(activity);
    }
}
