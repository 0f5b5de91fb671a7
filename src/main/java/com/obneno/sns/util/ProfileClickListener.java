/*
 * Click listener that stores a phone number and a view; each click calls AppUtils.openProfile,
 * which shows a toast for the user's own number and otherwise starts FriendProfileActivity from
 * that view's context.
 */
package com.obneno.sns.util;

import android.view.View;

final class ProfileClickListener implements View.OnClickListener {
    private final String text;
    private final View view;

    private ProfileClickListener(String str, View view) {
        this.text = str;
        this.view = view;
    }

    public static View.OnClickListener create(String str, View view) {
        return new ProfileClickListener(str, view);
    }

    @Override
    public void onClick(View sender) {
        AppUtils.openProfile(text, view, sender);
    }
}
