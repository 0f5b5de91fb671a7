/*
 * View.OnClickListener that passes the clicked view, unchanged, to the activity's onRefreshClick
 * on every tap; instances are obtained only through create, since the constructor is private.
 */
package com.obneno.sns.ui.people.activity;

import android.view.View;

final class FriendProfileClickListener implements View.OnClickListener {
    private final FriendProfileActivity activity;

    private FriendProfileClickListener(FriendProfileActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(FriendProfileActivity activity) {
        return new FriendProfileClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onRefreshClick(view);
    }
}
