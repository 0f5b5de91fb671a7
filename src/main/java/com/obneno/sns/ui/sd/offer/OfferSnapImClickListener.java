/*
 * Click listener, set on tv_im by bindSnap, that starts a chat for the captured snapshot through
 * OfferSnapActivity.openIm.
 */
package com.obneno.sns.ui.sd.offer;

import android.view.View;

import com.obneno.sns.model.OfferSnap;

final class OfferSnapImClickListener implements View.OnClickListener {
    private final OfferSnapActivity activity;
    private final OfferSnap snap;

    private OfferSnapImClickListener(OfferSnapActivity activity, OfferSnap snap) {
        this.activity = activity;
        this.snap = snap;
    }

    /**
     * Each bindSnap call builds a fresh listener tied to that snapshot, replacing the previous one
     * on tv_im.
     */
    public static View.OnClickListener create(OfferSnapActivity activity, OfferSnap snap) {
        return new OfferSnapImClickListener(activity, snap);
    }

    @Override
    public void onClick(View view) {
        activity.openIm(snap, view);
    }
}
