/*
 * Subscriber for requestOrderDetail on the detailId path; the first bind also creates
 * orderObservable from the order's trade_id and is_A, since that path left it null.
 */
package com.obneno.sns.ui.sd.common.activity;

import rx.functions.Action1;

final class OrderDetailAction implements Action1 {
    private final BaseOrderActivity activity;

    private OrderDetailAction(BaseOrderActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(BaseOrderActivity activity) {
        return new OrderDetailAction(activity);
    }

    @Override
    public void call(Object o) {
        activity.bindOrder(o);
    }
}
