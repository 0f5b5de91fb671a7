/*
 * Rx onNext handler that delivers each emitted ServeInquiryOut to bindInquiry on the
 * DetailServeInquiryOutActivity given to create; it holds no other state than that activity
 * reference.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.model.ServeInquiryOut;

import rx.functions.Action1;

/**
 * 进行的询单。
 */
final class InquiryOutAction implements Action1<ServeInquiryOut> {
    private final DetailServeInquiryOutActivity activity;

    private InquiryOutAction(final DetailServeInquiryOutActivity activity) {
        this.activity = activity;
    }

    public static Action1<ServeInquiryOut> create(final DetailServeInquiryOutActivity activity) {
        return new InquiryOutAction(activity);
    }


    @Override
    public void call(final ServeInquiryOut inquiryOut) {
        activity.bindInquiry(inquiryOut);
    }
}
