/*
 * Rx onNext handler that delivers each received ServeInquiryIn to bindInquiry on the
 * DetailServeInquiryInActivity given to create, keeping only that activity reference.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.model.ServeInquiryIn;

import rx.functions.Action1;

/**
 * 收到的询单处理。
 */
final class InquiryInAction implements Action1<ServeInquiryIn> {
    private final DetailServeInquiryInActivity activity;

    private InquiryInAction(final DetailServeInquiryInActivity activity) {
        this.activity = activity;
    }

    public static Action1<ServeInquiryIn> create(final DetailServeInquiryInActivity activity) {
        return new InquiryInAction(activity);
    }


    @Override
    public void call(final ServeInquiryIn inquiryIn) {
        activity.bindInquiry(inquiryIn);
    }
}
