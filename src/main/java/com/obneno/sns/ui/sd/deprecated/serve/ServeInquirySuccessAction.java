/*
 * Rx callback that hands each emitted value, cast to Success, to the inquiry activity's
 * onSubmitSuccess; any other type makes the cast throw ClassCastException before the activity is
 * reached.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

 final class ServeInquirySuccessAction implements Action1 {

    private final ServeInquiryActivity activity;

    private ServeInquirySuccessAction(ServeInquiryActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(ServeInquiryActivity activity) {
        return new ServeInquirySuccessAction(activity);
    }

    @Override public void call(Object success) {
        activity.onSubmitSuccess((Success) success);
    }
}
