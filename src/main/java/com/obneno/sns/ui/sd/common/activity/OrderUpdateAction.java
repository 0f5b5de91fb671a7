/*
 * Subscriber for the reload started by onSuccess after an action, a price change or a return from
 * the payment screen; each emitted order is bound again via bindOrder.
 */
package com.obneno.sns.ui.sd.common.activity;

import rx.functions.Action1;

final class OrderUpdateAction implements Action1 {
    private final BaseOrderActivity activity;

    private OrderUpdateAction(BaseOrderActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(BaseOrderActivity activity) {
        return new OrderUpdateAction(activity);
    }

    @Override
    public void call(Object o) {
        activity.bindOrder(o);
    }
}
