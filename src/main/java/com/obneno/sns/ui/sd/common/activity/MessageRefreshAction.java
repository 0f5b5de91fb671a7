/*
 * Subscriber for the reload started by OrderMessageHandler when an IM message arrives; each
 * emitted order is bound through dispatchOrder, the same bindOrder path as other reloads.
 */
package com.obneno.sns.ui.sd.common.activity;

import rx.functions.Action1;

final class MessageRefreshAction implements Action1 {
    private final BaseOrderActivity activity;

    private MessageRefreshAction(BaseOrderActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(BaseOrderActivity activity) {
        return new MessageRefreshAction(activity);
    }

    @Override
    public void call(Object o) {
        OrderMessageHandler.dispatchOrder(activity, o);
    }
}
