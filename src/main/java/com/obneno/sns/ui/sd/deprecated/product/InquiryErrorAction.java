/*
 * Rx error callback that hands each error from an inquiry submission stream to
 * ProductInquiryActivity.onSubmitError.
 */
package com.obneno.sns.ui.sd.deprecated.product;

final class InquiryErrorAction implements rx.functions.Action1 {

    private final com.obneno.sns.ui.sd.deprecated.product.ProductInquiryActivity activity;

    private InquiryErrorAction(com.obneno.sns.ui.sd.deprecated.product.ProductInquiryActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(com.obneno.sns.ui.sd.deprecated.product.ProductInquiryActivity activity) {
        return new InquiryErrorAction(activity);
    }

    @java.lang.Override
    public void call(java.lang.Object throwable) {
        // The emitted value must be a Throwable, and the activity decides how to report it.
        activity.onSubmitError(((java.lang.Throwable) throwable));
    }
}
