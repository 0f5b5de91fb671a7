/*
 * Click listener, built through create(), that passes the clicked view to
 * ProductEditActivity.showCityPicker; it holds only the activity reference and no other state.
 */
package com.obneno.sns.ui.sd.deprecated.product;

import android.view.View;

final class ProductEditFirstClickListener implements View.OnClickListener {

    private final ProductEditActivity activity;

    private ProductEditFirstClickListener(ProductEditActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(ProductEditActivity activity) {
        return new ProductEditFirstClickListener(activity);
    }


    @Override
    public void onClick(View view) {
        activity.showCityPicker(view);
    }
}
