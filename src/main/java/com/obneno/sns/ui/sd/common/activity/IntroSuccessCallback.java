/*
 * RxJava action that hands each emitted Success to IntroActivity.onInviteSuccess, keeping only the
 * activity reference given to create; IntroSuccessAction instead routes to onIntroSuccess.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class IntroSuccessCallback implements Action1<Success> {

    private final IntroActivity activity;

    private IntroSuccessCallback(IntroActivity activity) {
        this.activity = activity;
    }

    public static Action1<Success> create(IntroActivity activity) {
        return new IntroSuccessCallback(activity);
    }

    @Override
    public void call(Success success) {
        activity.onInviteSuccess(success);
    }
}
