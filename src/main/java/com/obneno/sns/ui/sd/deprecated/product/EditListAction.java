/*
 * Rx success callback that passes a loaded list to ProductEditActivity.onScopeLoaded.
 */
package com.obneno.sns.ui.sd.deprecated.product;

final class EditListAction implements rx.functions.Action1 {

    private final com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity;

    private EditListAction(com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity activity) {
        return new EditListAction(activity);
    }

    @java.lang.Override
    public void call(java.lang.Object list) {
        // A value that is not a List throws ClassCastException before the activity is called; null
        // passes through.
        activity.onScopeLoaded(((java.util.List) list));
    }
}
