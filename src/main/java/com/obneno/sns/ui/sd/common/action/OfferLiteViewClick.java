/*
 * Click listener that holds one OfferLite from its creation. Each click passes that item and the
 * clicked view to FarmListFragment.onOfferItemClick, so one instance is built per row through the
 * static of factory.
 */
package com.obneno.sns.ui.sd.common.action;

import android.view.View;

import com.obneno.sns.model.OfferLite;

final class OfferLiteViewClick implements View.OnClickListener {
    private final FarmListFragment fragment;
    private final OfferLite lite;

    private OfferLiteViewClick(FarmListFragment fragment, OfferLite lite) {
        this.fragment = fragment;
        this.lite = lite;
    }

    public static View.OnClickListener of(FarmListFragment fragment, OfferLite lite) {
        return new OfferLiteViewClick(fragment, lite);
    }

    @Override
    public void onClick(View v) {
        fragment.onOfferItemClick(lite, v);
    }
}
