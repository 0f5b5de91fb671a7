/*
 * Keyboard listener for ProductEditActivity: each time the keyboard is reported hidden, the
 * activity's loadEntity is called.
 */
package com.obneno.sns.ui.sd.deprecated.product;

final class EditCancelCallback implements com.obneno.sns.util.OnKeyboardHiddenListener {

    /**
     * Held strongly, so the activity stays reachable while this listener is registered.
     */
    private final com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity;

    private EditCancelCallback(com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity) {
        this.activity = activity;
    }

    public static com.obneno.sns.util.OnKeyboardHiddenListener create(com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity) {
        return new EditCancelCallback(activity);
    }

    @java.lang.Override
    public void onKeyboardHidden() {
        activity.loadEntity();
    }
}
