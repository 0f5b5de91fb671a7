/*
 * RxJava Action1 whose only action is to hand each received Success to the activity's onUpdate;
 * the constructor is private, so instances come only from create.
 */
package com.obneno.sns.ui.people.activity;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class FriendProfileUpdateHandler implements Action1<Success> {
    private final FriendProfileActivity activity;

    private FriendProfileUpdateHandler(FriendProfileActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(FriendProfileActivity activity) {
        return new FriendProfileUpdateHandler(activity);
    }

    @Override
    public void call(Success success) {
        activity.onUpdate(success);
    }
}
