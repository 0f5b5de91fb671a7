/*
 * RxJava Action1 that routes each Success it receives to FriendProfileActivity.onAction, so a
 * subscription's result reaches the activity; the private constructor leaves create as the only
 * factory.
 */
package com.obneno.sns.ui.people.activity;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class FriendProfileActionHandler implements Action1<Success> {
    private final FriendProfileActivity activity;

    private FriendProfileActionHandler(FriendProfileActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(FriendProfileActivity activity) {
        return new FriendProfileActionHandler(activity);
    }

    @Override
    public void call(Success success) {
        activity.onAction(success);
    }
}
