/*
 * RxJava action that passes each emitted BalanceOrder to the captured OrderActivity's
 * updateBalance, the counterpart of OrderBalanceDisplayAction, which routes the same type to
 * displayBalance.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.model.BalanceOrder;

import rx.functions.Action1;

final class OrderBalanceUpdateAction implements Action1<BalanceOrder> {

    private final OrderActivity activity;

    private OrderBalanceUpdateAction(OrderActivity activity) {
        this.activity = activity;
    }

    public static Action1<BalanceOrder> create(OrderActivity activity) {
        return new OrderBalanceUpdateAction(activity);
    }

    @Override
    public void call(BalanceOrder balanceOrder) {
        activity.updateBalance(balanceOrder);
    }
}
