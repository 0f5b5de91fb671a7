/*
 * A stateless Rx error callback: it casts the emitted value to Throwable and passes it to
 * FlatHandler.handleError.
 */
package com.obneno.sns.ui.sd.deprecated.product;

final class DetailErrorAction implements rx.functions.Action1 {

    /**
     * The class keeps no state, so this single instance is shared by every subscriber that asks
     * for it.
     */
    private static final com.obneno.sns.ui.sd.deprecated.product.DetailErrorAction INSTANCE = new com.obneno.sns.ui.sd.deprecated.product.DetailErrorAction();

    private DetailErrorAction() {
    }

    public static rx.functions.Action1 instance() {
        return com.obneno.sns.ui.sd.deprecated.product.DetailErrorAction.INSTANCE;
    }

    @java.lang.Override
    public void call(java.lang.Object throwable) {
        com.obneno.sns.api.FlatHandler.handleError(((java.lang.Throwable) throwable));
    }
}
