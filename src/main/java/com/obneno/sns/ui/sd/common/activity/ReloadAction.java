/*
 * onCompleted handler for SdDetailActivity.loadEntity that calls dismissPopup; Rx calls
 * onCompleted only after a normal end, so a failed load does not reach it.
 */
package com.obneno.sns.ui.sd.common.activity;

import rx.functions.Action0;

/**
 * 加载完成后的处理。
 */
final class ReloadAction implements Action0 {
    private final SdDetailActivity activity;

    private ReloadAction(final SdDetailActivity activity) {
        this.activity = activity;
    }

    public static Action0 create(final SdDetailActivity activity) {
        return new ReloadAction(activity);
    }


    @Override
    public void call() {
        activity.dismissPopup();
    }
}
