/*
 * Subscriber for the first requestOrderByTrade load on the tradeId path; since orderObservable is
 * already set there, bindOrder only binds and renders.
 */
package com.obneno.sns.ui.sd.common.activity;

import rx.functions.Action1;

final class OrderTradeAction implements Action1 {
    private final BaseOrderActivity activity;

    private OrderTradeAction(BaseOrderActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(BaseOrderActivity activity) {
        return new OrderTradeAction(activity);
    }

    @Override
    public void call(Object o) {
        activity.bindOrder(o);
    }
}
