package com.obneno.sns.pay;

import android.app.Activity;

import rx.Observable;

/**
 * Stand-in for the Alipay payment service: no payment is made, every request answers unpaid
 * (result status "4000").
 */
public class PayManager {

    public static Observable<PayResult> alipay(Activity activity, String subject, String body, String price, String orderId) {
        return Observable.just(new PayResult("4000", "支付服务不可用"));
    }

    public static Observable<PayResult> pay(Activity activity, String subject, String body, String price, String orderId) {
        return alipay(activity, subject, body, price, orderId);
    }
}
