/*
 * Text-change listener that stores each reported text on ProductEditActivity through setUnit.
 */
package com.obneno.sns.ui.sd.deprecated.product;

final class EditTagCallback implements com.obneno.sns.util.OnTextChangedListener {

    private final com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity;

    private EditTagCallback(com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity) {
        this.activity = activity;
    }

    public static com.obneno.sns.util.OnTextChangedListener create(com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity) {
        return new EditTagCallback(activity);
    }

    @java.lang.Override
    public void onTextChanged(java.lang.String text) {
        // Each reported change replaces the earlier value, and no trimming or validation happens
        // before setUnit.
        activity.setUnit(text);
    }
}
