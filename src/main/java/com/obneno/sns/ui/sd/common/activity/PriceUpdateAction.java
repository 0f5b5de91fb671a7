/*
 * Subscriber for updateOfferButtPrice started in submitOfferPrice; the Success result goes to
 * onSuccess, which shows a toast and reloads the order when a source exists.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class PriceUpdateAction implements Action1 {
    private final BaseOrderActivity activity;

    private PriceUpdateAction(BaseOrderActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(BaseOrderActivity activity) {
        return new PriceUpdateAction(activity);
    }

    @Override
    public void call(Object o) {
        activity.onSuccess((Success) o);
    }
}
