/*
 * Rx error callback that forwards a failure to OfferEditActivity.onError.
 */
package com.obneno.sns.ui.sd.offer;

import rx.functions.Action1;

final class OfferEditErrorAction implements Action1 {
    private final OfferEditActivity activity;

    private OfferEditErrorAction(OfferEditActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(OfferEditActivity activity) {
        return new OfferEditErrorAction(activity);
    }

    @Override
    public void call(Object error) {
        // The raw Action1 receives Object, so a value that is not a Throwable fails here with
        // ClassCastException.
        activity.onError((Throwable) error);
    }
}
