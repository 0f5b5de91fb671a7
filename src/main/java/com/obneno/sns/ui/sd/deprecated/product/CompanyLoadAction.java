/*
 * Rx success callback for a company load. It hands the emitted list back to
 * KindSelectListener.refreshCompanies, together with the adapter and kind labels captured at
 * creation, so the listener can refill its spinner from the result.
 */
package com.obneno.sns.ui.sd.deprecated.product;

final class CompanyLoadAction implements rx.functions.Action1 {

    private final com.obneno.sns.ui.sd.deprecated.product.KindSelectListener listener;

    private final android.widget.ArrayAdapter adapter;

    /**
     * Passed through so that refreshCompanies can show the first label when no company comes back.
     */
    private final java.lang.String[] kinds;

    private CompanyLoadAction(com.obneno.sns.ui.sd.deprecated.product.KindSelectListener listener,
                              android.widget.ArrayAdapter adapter, java.lang.String[] kinds) {
        this.listener = listener;
        this.adapter = adapter;
        this.kinds = kinds;
    }

    public static rx.functions.Action1 create(com.obneno.sns.ui.sd.deprecated.product.KindSelectListener listener,
                                              android.widget.ArrayAdapter adapter, java.lang.String[] kinds) {
        return new CompanyLoadAction(listener, adapter, kinds);
    }

    @java.lang.Override
    public void call(java.lang.Object companies) {
        // The emitted value must be a List, and any other type throws ClassCastException before
        // refreshCompanies runs.
        listener.refreshCompanies(adapter, kinds, ((java.util.List) companies));
    }
}
