/*
 * Click listener that forwards the clicked View to OrderActivity.onOrderClick, so that method
 * receives every view this listener is attached to.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.view.View;

final class OrderClickListener implements View.OnClickListener {

    private final OrderActivity activity;

    private OrderClickListener(OrderActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(OrderActivity activity) {
        return new OrderClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.onOrderClick(v);
    }
}
