/*
 * Keyboard listener for ProductEditActivity: each time the keyboard is reported shown, the
 * activity's promptDraft is called.
 */
package com.obneno.sns.ui.sd.deprecated.product;

final class EditSaveCallback implements com.obneno.sns.util.OnKeyboardShownListener {

    /**
     * Held strongly, so the activity stays reachable while this listener is registered.
     */
    private final com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity;

    private EditSaveCallback(com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity) {
        this.activity = activity;
    }

    public static com.obneno.sns.util.OnKeyboardShownListener create(com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity) {
        return new EditSaveCallback(activity);
    }

    @java.lang.Override
    public void onKeyboardShown() {
        activity.promptDraft();
    }
}
