/*
 * Rx Action1 that casts an emitted value to FriendVerifyMessage and passes it to the activity's
 * showVerifyMessage, so each received verification message is shown through the activity.
 */
package com.obneno.sns.ui.people.activity;

import com.obneno.sns.model.FriendVerifyMessage;


import rx.functions.Action1;

final class FriendVerifyHandler implements Action1 {
    private final FriendAddActivity activity;

    private FriendVerifyHandler(FriendAddActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(FriendAddActivity activity) {
        return new FriendVerifyHandler(activity);
    }

    @Override
    public void call(Object obj) {
        activity.showVerifyMessage((FriendVerifyMessage) obj);
    }
}
