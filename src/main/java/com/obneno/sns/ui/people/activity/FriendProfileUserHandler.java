/*
 * RxJava Action1 that delivers each loaded User to the activity's onUserLoaded, so a subscription
 * can feed the screen; create is the only factory.
 */
package com.obneno.sns.ui.people.activity;

import com.obneno.sns.model.User;

import rx.functions.Action1;

final class FriendProfileUserHandler implements Action1<User> {
    private final FriendProfileActivity activity;

    private FriendProfileUserHandler(FriendProfileActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(FriendProfileActivity activity) {
        return new FriendProfileUserHandler(activity);
    }

    @Override
    public void call(User user) {
        activity.onUserLoaded(user);
    }
}
