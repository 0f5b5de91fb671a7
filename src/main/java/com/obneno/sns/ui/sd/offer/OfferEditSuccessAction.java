/*
 * Rx success callback that casts each emitted item to Success and passes it to
 * OfferEditActivity.onSuccess.
 */
package com.obneno.sns.ui.sd.offer;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class OfferEditSuccessAction implements Action1 {
    private final OfferEditActivity activity;

    private OfferEditSuccessAction(OfferEditActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(OfferEditActivity activity) {
        return new OfferEditSuccessAction(activity);
    }

    @Override
    public void call(Object result) {
        // An emission that is not a Success throws ClassCastException here, before onSuccess runs.
        activity.onSuccess((Success) result);
    }
}
