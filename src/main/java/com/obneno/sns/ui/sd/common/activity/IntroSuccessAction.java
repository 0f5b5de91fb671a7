/*
 * RxJava action that forwards each Success to IntroActivity.onIntroSuccess; IntroSuccessCallback
 * has the same shape but calls onInviteSuccess, so the two are not interchangeable.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class IntroSuccessAction implements Action1<Success> {

    private final IntroActivity activity;

    private IntroSuccessAction(IntroActivity activity) {
        this.activity = activity;
    }

    public static Action1<Success> create(IntroActivity activity) {
        return new IntroSuccessAction(activity);
    }

    @Override
    public void call(Success success) {
        activity.onIntroSuccess(success);
    }
}
