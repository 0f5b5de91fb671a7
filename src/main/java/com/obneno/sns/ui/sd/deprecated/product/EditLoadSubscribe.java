/*
 * Rx OnSubscribe that, on each subscription, gives the subscriber to
 * ProductEditActivity.showNewRequired. That method drives the emissions and completion.
 */
package com.obneno.sns.ui.sd.deprecated.product;

final class EditLoadSubscribe implements rx.Observable.OnSubscribe {

    private final com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity;

    private EditLoadSubscribe(com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity) {
        this.activity = activity;
    }

    public static rx.Observable.OnSubscribe create(com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity) {
        return new EditLoadSubscribe(activity);
    }

    @java.lang.Override
    public void call(java.lang.Object subscriber) {
        // Each subscription triggers a separate call, so multiple subscribers mean multiple
        // showNewRequired runs.
        activity.showNewRequired(((rx.Subscriber) subscriber));
    }
}
