/*
 * Click listener that fixes one User at creation and, on every tap, passes that same User together
 * with the clicked view to the activity's onUserPreview. A listener for a different user needs its
 * own create call.
 */
package com.obneno.sns.ui.people.activity;

import android.view.View;

import com.obneno.sns.model.User;

final class FriendProfileUserClickListener implements View.OnClickListener {
    private final FriendProfileActivity activity;
    private final User user;

    private FriendProfileUserClickListener(FriendProfileActivity activity,
                                           User user) {
        this.activity = activity;
        this.user = user;
    }

    public static View.OnClickListener create(FriendProfileActivity activity, User user) {
        return new FriendProfileUserClickListener(activity, user);
    }

    @Override
    public void onClick(View view) {
        activity.onUserPreview(user, view);
    }
}
