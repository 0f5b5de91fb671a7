/*
 * Click listener that holds only the activity and passes each clicked view to
 * OfferDetailActivity.onIntroClick.
 */
package com.obneno.sns.ui.sd.offer;

import android.view.View;

final class OfferDetailClickListener implements View.OnClickListener {
    private final OfferDetailActivity activity;

    private OfferDetailClickListener(OfferDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * This is the only way to build one, since the constructor is private.
     */
    public static View.OnClickListener create(OfferDetailActivity activity) {
        return new OfferDetailClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onIntroClick(view);
    }
}
