/*
 * Rx success callback that passes the Success result of an inquiry submission to
 * ProductInquiryActivity.onSubmitSuccess.
 */
package com.obneno.sns.ui.sd.deprecated.product;

final class InquirySuccessAction implements rx.functions.Action1 {

    private final com.obneno.sns.ui.sd.deprecated.product.ProductInquiryActivity activity;

    private InquirySuccessAction(com.obneno.sns.ui.sd.deprecated.product.ProductInquiryActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(com.obneno.sns.ui.sd.deprecated.product.ProductInquiryActivity activity) {
        return new InquirySuccessAction(activity);
    }

    @java.lang.Override
    public void call(java.lang.Object result) {
        // The emitted value must be a Success; any other type throws ClassCastException.
        activity.onSubmitSuccess(((com.obneno.sns.model.Success) result));
    }
}
