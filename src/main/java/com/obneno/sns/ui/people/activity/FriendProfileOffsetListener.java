/*
 * AppBarLayout offset listener that passes the bar and its vertical offset straight to the
 * activity's updateTitleAlpha; the design library calls it as the bar scrolls, with 0 when fully
 * expanded and negative values while collapsing.
 */
package com.obneno.sns.ui.people.activity;

import android.support.design.widget.AppBarLayout;

final class FriendProfileOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    private final FriendProfileActivity activity;

    private FriendProfileOffsetListener(FriendProfileActivity activity) {
        this.activity = activity;
    }

    public static AppBarLayout.OnOffsetChangedListener create(FriendProfileActivity activity) {
        return new FriendProfileOffsetListener(activity);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        activity.updateTitleAlpha(appBarLayout, i);
    }
}
