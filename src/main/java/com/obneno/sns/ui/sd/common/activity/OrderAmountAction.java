/*
 * RxJava action that joins each emitted Double amount with a row position and item list captured
 * at creation, calling OrderActivity.onBalanceLoaded with position, items and amount in that
 * order.
 */
package com.obneno.sns.ui.sd.common.activity;

import java.util.List;

import rx.functions.Action1;

final class OrderAmountAction implements Action1<Double> {

    private final OrderActivity activity;
    private final int position;
    /**
     * The list reference is stored as given, so any changes made to it before call runs are what
     * onBalanceLoaded receives.
     */
    private final List items;

    private OrderAmountAction(OrderActivity activity, int position, List items) {
        this.activity = activity;
        this.position = position;
        this.items = items;
    }

    public static Action1<Double> create(OrderActivity activity, int position, List items) {
        return new OrderAmountAction(activity, position, items);
    }

    @Override
    public void call(Double amount) {
        activity.onBalanceLoaded(position, items, amount);
    }
}
