/*
 * Click listener that passes the clicked View to OrderActivity.onActionClick; OrderClickListener
 * has the same shape but targets onOrderClick.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.view.View;

final class OrderActionClickListener implements View.OnClickListener {

    private final OrderActivity activity;

    private OrderActionClickListener(OrderActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(OrderActivity activity) {
        return new OrderActionClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.onActionClick(v);
    }
}
