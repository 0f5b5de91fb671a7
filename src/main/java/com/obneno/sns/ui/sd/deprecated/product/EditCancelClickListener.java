/*
 * Dialog click listener that forwards the dialog and the which value, unchanged, to
 * ProductEditActivity.onFreightSelected. That method decides what the choice means.
 */
package com.obneno.sns.ui.sd.deprecated.product;

final class EditCancelClickListener implements android.content.DialogInterface.OnClickListener {

    private final com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity;

    private EditCancelClickListener(com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity) {
        this.activity = activity;
    }

    public static android.content.DialogInterface.OnClickListener create(com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity) {
        return new EditCancelClickListener(activity);
    }

    @java.lang.Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        // which is whatever index or button code the dialog reports; nothing here checks its range
        // or closes the dialog.
        activity.onFreightSelected(dialog, which);
    }
}
