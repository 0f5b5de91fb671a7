/*
 * Rx success callback for publishing: each Success emitted by the submit request is passed to
 * onPublishSuccess on the BasePublishActivity2 given to create, which handles the result.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

/**
 * 处理提交成功的回调。
 */
final class SuccessCallback implements Action1<Success> {
    private final BasePublishActivity2 activity;

    private SuccessCallback(final BasePublishActivity2 activity) {
        this.activity = activity;
    }

    public static Action1<Success> create(final BasePublishActivity2 activity) {
        return new SuccessCallback(activity);
    }


    @Override
    public void call(final Success success) {
        activity.onPublishSuccess(success);
    }
}
