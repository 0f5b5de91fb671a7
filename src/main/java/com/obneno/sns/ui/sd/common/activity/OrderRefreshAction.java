/*
 * Subscriber for the reload started by a swipe-to-refresh in refreshOrder; each emitted order goes
 * through bindOrder, which re-renders and restarts the countdown.
 */
package com.obneno.sns.ui.sd.common.activity;

import rx.functions.Action1;

final class OrderRefreshAction implements Action1 {
    private final BaseOrderActivity activity;

    private OrderRefreshAction(BaseOrderActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(BaseOrderActivity activity) {
        return new OrderRefreshAction(activity);
    }

    @Override
    public void call(Object o) {
        activity.bindOrder(o);
    }
}
