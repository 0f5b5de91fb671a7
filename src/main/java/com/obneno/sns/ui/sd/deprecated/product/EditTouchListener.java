/*
 * Touch listener whose result comes entirely from ProductEditActivity.onMinNumTouch.
 */
package com.obneno.sns.ui.sd.deprecated.product;

final class EditTouchListener implements android.view.View.OnTouchListener {

    private final com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity;

    private EditTouchListener(com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity) {
        this.activity = activity;
    }

    public static android.view.View.OnTouchListener create(com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity) {
        return new EditTouchListener(activity);
    }

    @java.lang.Override
    public boolean onTouch(android.view.View view, android.view.MotionEvent event) {
        // The returned boolean decides consumption: true stops further touch handling by the view,
        // and false lets it continue.
        return activity.onMinNumTouch(view, event);
    }
}
