/*
 * RxJava Action1 whose only action is to hand each received Success to the activity's onReport;
 * the constructor is private, so instances come only from create.
 */
package com.obneno.sns.ui.people.activity;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class FriendProfileResultHandler implements Action1<Success> {
    private final FriendProfileActivity activity;

    private FriendProfileResultHandler(FriendProfileActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(FriendProfileActivity activity) {
        return new FriendProfileResultHandler(activity);
    }

    @Override
    public void call(Success success) {
        activity.onReport(success);
    }
}
