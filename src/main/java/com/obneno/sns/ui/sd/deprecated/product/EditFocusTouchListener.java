/*
 * Touch listener whose result comes entirely from ProductEditActivity.onPriceTouch.
 */
package com.obneno.sns.ui.sd.deprecated.product;

final class EditFocusTouchListener implements android.view.View.OnTouchListener {

    private final com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity;

    private EditFocusTouchListener(com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity) {
        this.activity = activity;
    }

    public static android.view.View.OnTouchListener create(com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity) {
        return new EditFocusTouchListener(activity);
    }

    @java.lang.Override
    public boolean onTouch(android.view.View view, android.view.MotionEvent event) {
        // The activity's boolean is returned as is; true tells Android the event is consumed,
        // while false lets the view handle the touch itself.
        return activity.onPriceTouch(view, event);
    }
}
