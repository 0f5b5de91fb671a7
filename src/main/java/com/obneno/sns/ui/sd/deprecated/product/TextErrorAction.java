/*
 * A stateless Rx error callback that casts the emitted error to Throwable and delegates it to
 * FlatHandler.handleError.
 */
package com.obneno.sns.ui.sd.deprecated.product;

final class TextErrorAction implements rx.functions.Action1 {

    /**
     * The class holds no fields, so every subscriber can share this one instance.
     */
    private static final com.obneno.sns.ui.sd.deprecated.product.TextErrorAction INSTANCE = new com.obneno.sns.ui.sd.deprecated.product.TextErrorAction();

    private TextErrorAction() {
    }

    public static rx.functions.Action1 instance() {
        return com.obneno.sns.ui.sd.deprecated.product.TextErrorAction.INSTANCE;
    }

    @java.lang.Override
    public void call(java.lang.Object throwable) {
        com.obneno.sns.api.FlatHandler.handleError(((java.lang.Throwable) throwable));
    }
}
