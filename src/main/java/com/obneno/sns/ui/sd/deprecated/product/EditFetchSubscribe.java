/*
 * Rx OnSubscribe that, when an Observable built from it is subscribed, hands the subscriber to
 * ProductEditActivity.showFreightRequired. That method decides what to emit and when to finish.
 */
package com.obneno.sns.ui.sd.deprecated.product;

final class EditFetchSubscribe implements rx.Observable.OnSubscribe {

    private final com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity;

    private EditFetchSubscribe(com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity) {
        this.activity = activity;
    }

    public static rx.Observable.OnSubscribe create(com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity) {
        return new EditFetchSubscribe(activity);
    }

    @java.lang.Override
    public void call(java.lang.Object subscriber) {
        // Runs once per subscription, so subscribing twice calls showFreightRequired twice.
        activity.showFreightRequired(((rx.Subscriber) subscriber));
    }
}
