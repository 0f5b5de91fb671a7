/*
 * Receives the text typed into the price dialog for action "-2" and passes it, with the
 * SubmitAction built in performAction, to submitOfferPrice, which parses it and shows a toast for
 * text that is not a number.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.model.SubmitAction;
import com.obneno.sns.ui.common.StringCallback;

final class SubmitPriceCallback implements StringCallback {
    private final BaseOrderActivity activity;
    private final SubmitAction action;

    private SubmitPriceCallback(BaseOrderActivity activity, SubmitAction action) {
        this.activity = activity;
        this.action = action;
    }

    public static StringCallback create(BaseOrderActivity activity, SubmitAction action) {
        return new SubmitPriceCallback(activity, action);
    }

    @Override
    public void accept(String s) {
        activity.submitOfferPrice(action, s);
    }
}
