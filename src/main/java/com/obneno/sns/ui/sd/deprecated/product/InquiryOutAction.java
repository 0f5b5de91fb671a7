/*
 * Rx success callback that shows a loaded ProductInquiryOut on DetailProductInquiryOutActivity
 * through showInquiry.
 */
package com.obneno.sns.ui.sd.deprecated.product;

final class InquiryOutAction implements rx.functions.Action1 {

    private final com.obneno.sns.ui.sd.deprecated.product.DetailProductInquiryOutActivity activity;

    private InquiryOutAction(com.obneno.sns.ui.sd.deprecated.product.DetailProductInquiryOutActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(com.obneno.sns.ui.sd.deprecated.product.DetailProductInquiryOutActivity activity) {
        return new InquiryOutAction(activity);
    }

    @java.lang.Override
    public void call(java.lang.Object inquiry) {
        // A value of another type throws ClassCastException before the activity is called; null
        // passes through.
        activity.showInquiry(((com.obneno.sns.model.ProductInquiryOut) inquiry));
    }
}
