/*
 * ExecuteCallback whose execute calls saveDraftAndRefresh on the BasePublishActivity2 given to
 * create, each time whatever holds the callback runs it.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.ui.common.ExecuteCallback;

/**
 * 刷新的回调。
 */
final class RefreshCallback implements ExecuteCallback {
    private final BasePublishActivity2 activity;

    private RefreshCallback(final BasePublishActivity2 activity) {
        this.activity = activity;
    }

    public static ExecuteCallback create(final BasePublishActivity2 activity) {
        return new RefreshCallback(activity);
    }


    @Override
    public void execute() {
        activity.saveDraftAndRefresh();
    }
}
