/*
 * Rx success callback for a complaint submission: each Success the request emits is forwarded to
 * onComplaintSuccess on the FarmComplaintActivity given to create.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

/**
 * 投诉动作成功。
 */
final class ComplaintSuccessAction implements Action1<Success> {
    private final FarmComplaintActivity activity;

    private ComplaintSuccessAction(final FarmComplaintActivity activity) {
        this.activity = activity;
    }

    public static Action1<Success> create(final FarmComplaintActivity activity) {
        return new ComplaintSuccessAction(activity);
    }


    @Override
    public void call(final Success success) {
        activity.onComplaintSuccess(success);
    }
}
