/*
 * Text-change listener, built through create(), that forwards every new text value unchanged to
 * ProductEditActivity.setBrand; it holds only the activity reference and keeps no state.
 */
package com.obneno.sns.ui.sd.deprecated.product;

import com.obneno.sns.util.OnTextChangedListener;

final class ProductEditStringCallback implements OnTextChangedListener {

    private final ProductEditActivity activity;

    private ProductEditStringCallback(ProductEditActivity activity) {
        this.activity = activity;
    }

    public static OnTextChangedListener create(ProductEditActivity activity) {
        return new ProductEditStringCallback(activity);
    }


    @Override
    public void onTextChanged(String value) {
        activity.setBrand(value);
    }
}
