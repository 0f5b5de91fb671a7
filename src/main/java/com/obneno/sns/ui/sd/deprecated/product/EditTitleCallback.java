/*
 * Text-change listener that stores each reported text on ProductEditActivity through
 * setDescription.
 */
package com.obneno.sns.ui.sd.deprecated.product;

final class EditTitleCallback implements com.obneno.sns.util.OnTextChangedListener {

    private final com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity;

    private EditTitleCallback(com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity) {
        this.activity = activity;
    }

    public static com.obneno.sns.util.OnTextChangedListener create(com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity) {
        return new EditTitleCallback(activity);
    }

    @java.lang.Override
    public void onTextChanged(java.lang.String text) {
        // Every change overwrites the stored value through setDescription; nothing is compared
        // with the previous text.
        activity.setDescription(text);
    }
}
