/*
 * A stateless Rx error callback: it casts each emitted error to Throwable and passes it to
 * FlatHandler.handleError.
 */
package com.obneno.sns.ui.sd.deprecated.product;

final class ProductViewErrorAction implements rx.functions.Action1 {

    /**
     * A single shared instance, since call uses no fields and can serve any number of
     * subscriptions.
     */
    private static final com.obneno.sns.ui.sd.deprecated.product.ProductViewErrorAction INSTANCE = new com.obneno.sns.ui.sd.deprecated.product.ProductViewErrorAction();

    private ProductViewErrorAction() {
    }

    public static rx.functions.Action1 instance() {
        return com.obneno.sns.ui.sd.deprecated.product.ProductViewErrorAction.INSTANCE;
    }

    @java.lang.Override
    public void call(java.lang.Object throwable) {
        com.obneno.sns.api.FlatHandler.handleError(((java.lang.Throwable) throwable));
    }
}
