/*
 * Click listener, built through create(), that passes the clicked view to
 * ProductEditActivity.showCatagoryPicker; it keeps a reference to that activity and holds no other
 * state.
 */
package com.obneno.sns.ui.sd.deprecated.product;

import android.view.View;

final class ProductEditSecondClickListener implements View.OnClickListener {

    private final ProductEditActivity activity;

    private ProductEditSecondClickListener(ProductEditActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(ProductEditActivity activity) {
        return new ProductEditSecondClickListener(activity);
    }


    @Override
    public void onClick(View view) {
        activity.showCatagoryPicker(view);
    }
}
