/*
 * Click listener that passes one captured OfferDetail and the clicked view to
 * OfferDetailActivity.onButtClick.
 */
package com.obneno.sns.ui.sd.offer;

import android.view.View;

import com.obneno.sns.model.OfferDetail;

final class OfferDetailButtListener implements View.OnClickListener {
    private final OfferDetailActivity activity;
    private final OfferDetail detail;

    private OfferDetailButtListener(OfferDetailActivity activity, OfferDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    /**
     * The constructor is private, so every instance comes from this factory, tied to one activity
     * and one detail.
     */
    public static View.OnClickListener create(OfferDetailActivity activity, OfferDetail detail) {
        return new OfferDetailButtListener(activity, detail);
    }

    @Override
    public void onClick(View view) {
        activity.onButtClick(detail, view);
    }
}
