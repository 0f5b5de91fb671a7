/*
 * Click listener that, when tapped, passes one captured OfferOrder and the view to
 * OfferOrderActivity.openChat.
 */
package com.obneno.sns.ui.sd.offer;

import android.view.View;

import com.obneno.sns.model.OfferOrder;

final class OfferOrderCancelListener implements View.OnClickListener {
    private final OfferOrderActivity activity;
    private final OfferOrder order;

    private OfferOrderCancelListener(OfferOrderActivity activity, OfferOrder order) {
        this.activity = activity;
        this.order = order;
    }

    /**
     * The private constructor makes this factory the only way in, and each listener stays fixed to
     * one order.
     */
    public static View.OnClickListener create(OfferOrderActivity activity, OfferOrder order) {
        return new OfferOrderCancelListener(activity, order);
    }

    @Override
    public void onClick(View view) {
        activity.openChat(order, view);
    }
}
