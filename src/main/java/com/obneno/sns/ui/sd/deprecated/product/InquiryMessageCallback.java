/*
 * Text-change listener that stores each reported text on ProductInquiryActivity through setNum.
 */
package com.obneno.sns.ui.sd.deprecated.product;

final class InquiryMessageCallback implements com.obneno.sns.util.OnTextChangedListener {

    private final com.obneno.sns.ui.sd.deprecated.product.ProductInquiryActivity activity;

    private InquiryMessageCallback(com.obneno.sns.ui.sd.deprecated.product.ProductInquiryActivity activity) {
        this.activity = activity;
    }

    public static com.obneno.sns.util.OnTextChangedListener create(com.obneno.sns.ui.sd.deprecated.product.ProductInquiryActivity activity) {
        return new InquiryMessageCallback(activity);
    }

    @java.lang.Override
    public void onTextChanged(java.lang.String text) {
        // The raw text goes to setNum unparsed, so conversion and empty-text handling are the
        // activity's job.
        activity.setNum(text);
    }
}
