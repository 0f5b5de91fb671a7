/*
 * Adapts an RxJava Action1 to DetailProductInquiryInActivity: each emitted item is cast to
 * ProductInquiryIn and passed to showInquiry, so an item of any other type throws
 * ClassCastException.
 */
package com.obneno.sns.ui.sd.deprecated.product;

import com.obneno.sns.model.ProductInquiryIn;

import rx.functions.Action1;

final class InquiryInCallback implements Action1 {

    private final DetailProductInquiryInActivity activity;

    private InquiryInCallback(DetailProductInquiryInActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(DetailProductInquiryInActivity activity) {
        return new InquiryInCallback(activity);
    }


    @Override
    public void call(Object object) {
        activity.showInquiry((ProductInquiryIn) object);
    }
}
