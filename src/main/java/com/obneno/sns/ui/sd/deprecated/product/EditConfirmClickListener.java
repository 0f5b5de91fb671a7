/*
 * Dialog click listener that forwards the dialog and the which value, unchanged, to
 * ProductEditActivity.onKindSelected. The meaning of the choice and any dismissal are left to that
 * method.
 */
package com.obneno.sns.ui.sd.deprecated.product;

final class EditConfirmClickListener implements android.content.DialogInterface.OnClickListener {

    private final com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity;

    private EditConfirmClickListener(com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity) {
        this.activity = activity;
    }

    public static android.content.DialogInterface.OnClickListener create(com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity) {
        return new EditConfirmClickListener(activity);
    }

    @java.lang.Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        // which arrives exactly as the dialog reports it, whether an item index or a button code.
        activity.onKindSelected(dialog, which);
    }
}
