/*
 * Rx Action1 that casts an emitted value to Success and hands it to the activity's onAddSucceeded.
 * A value of another type throws ClassCastException.
 */
package com.obneno.sns.ui.people.activity;

import com.obneno.sns.model.Success;


import rx.functions.Action1;

final class FriendAddSuccessAction implements Action1 {
    private final FriendAddActivity activity;

    private FriendAddSuccessAction(FriendAddActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(FriendAddActivity activity) {
        return new FriendAddSuccessAction(activity);
    }

    @Override
    public void call(Object obj) {
        activity.onAddSucceeded((Success) obj);
    }
}
