/*
 * Rx error callback bound to one inquiry activity: each throwable it receives goes to that
 * activity's onSubmitError rather than to a shared handler.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import rx.functions.Action1;

 final class ServeInquiryErrorAction implements Action1 {

    private final ServeInquiryActivity activity;

    private ServeInquiryErrorAction(ServeInquiryActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(ServeInquiryActivity activity) {
        return new ServeInquiryErrorAction(activity);
    }

    @Override public void call(Object throwable) {
        activity.onSubmitError((Throwable) throwable);
    }
}
