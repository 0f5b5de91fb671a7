/*
 * Stateless shared click listener; every tap passes the view to the static
 * FriendProfileActivity.showToast, so one instance can serve many views.
 */
package com.obneno.sns.ui.people.activity;

import android.view.View;

final class FriendProfileViewClickListener implements View.OnClickListener {
    private static final FriendProfileViewClickListener INSTANCE = new FriendProfileViewClickListener();

    private FriendProfileViewClickListener() {}

    public static View.OnClickListener instance() {
        return INSTANCE;
    }

    @Override
    public void onClick(View view) {
        FriendProfileActivity.showToast(view);
    }
}
