/*
 * RxJava Func1 that maps each Success through the activity's removeFriend and emits that method's
 * return value, so it fits a mapping step of an Observable chain.
 */
package com.obneno.sns.ui.people.activity;

import com.obneno.sns.model.Success;

import rx.functions.Func1;

final class FriendProfileMapper implements Func1<Success, Object> {
    private final FriendProfileActivity activity;

    private FriendProfileMapper(FriendProfileActivity activity) {
        this.activity = activity;
    }

    public static Func1 create(FriendProfileActivity activity) {
        return new FriendProfileMapper(activity);
    }

    @Override
    public Object call(Success success) {
        return activity.removeFriend(success);
    }
}
