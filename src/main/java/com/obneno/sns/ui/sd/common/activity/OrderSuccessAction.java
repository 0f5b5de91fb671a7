/*
 * RxJava action that forwards each emitted Success to OrderActivity.onBalancePaid; the Success
 * object is passed unchanged, and the action holds only the activity reference.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class OrderSuccessAction implements Action1<Success> {

    private final OrderActivity activity;

    private OrderSuccessAction(OrderActivity activity) {
        this.activity = activity;
    }

    public static Action1<Success> create(OrderActivity activity) {
        return new OrderSuccessAction(activity);
    }

    @Override
    public void call(Success success) {
        activity.onBalancePaid(success);
    }
}
