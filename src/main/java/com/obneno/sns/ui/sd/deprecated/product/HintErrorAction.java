/*
 * A stateless Rx error callback that casts the emitted error to Throwable and delegates it to
 * FlatHandler.handleError.
 */
package com.obneno.sns.ui.sd.deprecated.product;

final class HintErrorAction implements rx.functions.Action1 {

    /**
     * The class keeps no fields, so every caller shares this one instance.
     */
    private static final com.obneno.sns.ui.sd.deprecated.product.HintErrorAction INSTANCE = new com.obneno.sns.ui.sd.deprecated.product.HintErrorAction();

    private HintErrorAction() {
    }

    public static rx.functions.Action1 instance() {
        return com.obneno.sns.ui.sd.deprecated.product.HintErrorAction.INSTANCE;
    }

    @java.lang.Override
    public void call(java.lang.Object throwable) {
        com.obneno.sns.api.FlatHandler.handleError(((java.lang.Throwable) throwable));
    }
}
