/*
 * Text-change listener, built through create(), that forwards every new text value unchanged to
 * ProductInquiryActivity.setDescription; it holds only a reference to that activity and keeps no
 * state.
 */
package com.obneno.sns.ui.sd.deprecated.product;

import com.obneno.sns.util.OnTextChangedListener;

final class ProductInquiryStringCallback2 implements OnTextChangedListener {

    private final ProductInquiryActivity activity;

    private ProductInquiryStringCallback2(ProductInquiryActivity activity) {
        this.activity = activity;
    }

    public static OnTextChangedListener create(ProductInquiryActivity activity) {
        return new ProductInquiryStringCallback2(activity);
    }


    @Override
    public void onTextChanged(String value) {
        activity.setDescription(value);
    }
}
