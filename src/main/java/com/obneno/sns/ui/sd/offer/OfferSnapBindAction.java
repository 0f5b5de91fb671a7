/*
 * Rx success callback that casts each emitted item to OfferSnap and hands it to
 * OfferSnapActivity.bindSnap.
 */
package com.obneno.sns.ui.sd.offer;

import com.obneno.sns.model.OfferSnap;

import rx.functions.Action1;

final class OfferSnapBindAction implements Action1 {
    private final OfferSnapActivity activity;

    private OfferSnapBindAction(OfferSnapActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(OfferSnapActivity activity) {
        return new OfferSnapBindAction(activity);
    }

    @Override
    public void call(Object snap) {
        // An emission that is not an OfferSnap throws ClassCastException before bindSnap runs.
        activity.bindSnap((OfferSnap) snap);
    }
}
