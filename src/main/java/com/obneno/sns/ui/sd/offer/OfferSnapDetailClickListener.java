/*
 * Click listener, attached to the details button, that opens the captured snapshot's offer through
 * OfferSnapActivity.openOfferDetail.
 */
package com.obneno.sns.ui.sd.offer;

import android.view.View;

import com.obneno.sns.model.OfferSnap;

final class OfferSnapDetailClickListener implements View.OnClickListener {
    private final OfferSnapActivity activity;
    private final OfferSnap snap;

    private OfferSnapDetailClickListener(OfferSnapActivity activity, OfferSnap snap) {
        this.activity = activity;
        this.snap = snap;
    }

    /**
     * This is the only factory; bindSnap calls it only when offer_id is non-empty.
     */
    public static View.OnClickListener create(OfferSnapActivity activity, OfferSnap snap) {
        return new OfferSnapDetailClickListener(activity, snap);
    }

    @Override
    public void onClick(View view) {
        activity.openOfferDetail(snap, view);
    }
}
