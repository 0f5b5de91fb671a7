package com.obneno.sns.ui.sd.deprecated.product;

/**
 * A stateless Rx error callback that casts each error to Throwable and forwards it to
 * FlatHandler.handleError.
 */
final class ProductErrorAction implements rx.functions.Action1 {

    /**
     * Shared by all callers; call reads no fields, so reuse across subscriptions is harmless.
     */
    private static final com.obneno.sns.ui.sd.deprecated.product.ProductErrorAction INSTANCE = new com.obneno.sns.ui.sd.deprecated.product.ProductErrorAction();

    private ProductErrorAction() {
    }

    public static rx.functions.Action1 instance() {
        return com.obneno.sns.ui.sd.deprecated.product.ProductErrorAction.INSTANCE;
    }

    @java.lang.Override
    public void call(java.lang.Object throwable) {
        com.obneno.sns.api.FlatHandler.handleError(((java.lang.Throwable) throwable));
    }
}
