/*
 * Click listener that, when tapped, passes one captured OfferOrder and the view to
 * OfferOrderActivity.openOffer.
 */
package com.obneno.sns.ui.sd.offer;

import android.view.View;

import com.obneno.sns.model.OfferOrder;

final class OfferOrderClickListener implements View.OnClickListener {
    private final OfferOrderActivity activity;
    private final OfferOrder order;

    private OfferOrderClickListener(OfferOrderActivity activity, OfferOrder order) {
        this.activity = activity;
        this.order = order;
    }

    /**
     * The private constructor makes this factory the only way in, and each listener stays fixed to
     * one order.
     */
    public static View.OnClickListener create(OfferOrderActivity activity, OfferOrder order) {
        return new OfferOrderClickListener(activity, order);
    }

    @Override
    public void onClick(View view) {
        activity.openOffer(order, view);
    }
}
