/*
 * Click listener, built through create(), that passes the clicked view to
 * ProductEditActivity.showFreightPicker; it holds only the activity reference and no other state.
 */
package com.obneno.sns.ui.sd.deprecated.product;

import android.view.View;

final class ProductEditThirdClickListener implements View.OnClickListener {

    private final ProductEditActivity activity;

    private ProductEditThirdClickListener(ProductEditActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(ProductEditActivity activity) {
        return new ProductEditThirdClickListener(activity);
    }


    @Override
    public void onClick(View view) {
        activity.showFreightPicker(view);
    }
}
