/*
 * Receives the result of the offerButtPay request started by action value "-3" and hands it, cast
 * to BalanceOrder, to handleBalanceOrder, which branches on whether it is null.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.model.BalanceOrder;

import rx.functions.Action1;

final class BalanceOrderAction implements Action1 {
    private final BaseOrderActivity activity;

    private BalanceOrderAction(BaseOrderActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(BaseOrderActivity activity) {
        return new BalanceOrderAction(activity);
    }

    @Override
    public void call(Object o) {
        activity.handleBalanceOrder((BalanceOrder) o);
    }
}
