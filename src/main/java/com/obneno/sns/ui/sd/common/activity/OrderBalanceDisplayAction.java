/*
 * RxJava action that forwards each emitted BalanceOrder to OrderActivity.displayBalance;
 * OrderBalanceUpdateAction takes the same type but calls updateBalance, so subscribers choose by
 * the activity method they need.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.model.BalanceOrder;

import rx.functions.Action1;

final class OrderBalanceDisplayAction implements Action1<BalanceOrder> {

    private final OrderActivity activity;

    private OrderBalanceDisplayAction(OrderActivity activity) {
        this.activity = activity;
    }

    public static Action1<BalanceOrder> create(OrderActivity activity) {
        return new OrderBalanceDisplayAction(activity);
    }

    @Override
    public void call(BalanceOrder order) {
        activity.displayBalance(order);
    }
}
