/*
 * RxJava action that passes each emitted PayResult to OrderActivity.onAlipayResult, keeping no
 * state besides the activity reference given to create.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.pay.PayResult;

import rx.functions.Action1;

final class OrderResultAction implements Action1<PayResult> {

    private final OrderActivity activity;

    private OrderResultAction(OrderActivity activity) {
        this.activity = activity;
    }

    public static Action1<PayResult> create(OrderActivity activity) {
        return new OrderResultAction(activity);
    }

    @Override
    public void call(PayResult result) {
        activity.onAlipayResult(result);
    }
}
