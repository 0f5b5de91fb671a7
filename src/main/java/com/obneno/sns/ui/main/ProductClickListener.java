package com.obneno.sns.ui.main;

import android.view.View;

/**
 * Forwards a tap on the need row to the activity's onProductClick.
 */
final class ProductClickListener implements View.OnClickListener {
    private final AddMainActivity activity;

    private ProductClickListener(AddMainActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(AddMainActivity activity) {
        return new ProductClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.onProductClick(v);
    }
}
