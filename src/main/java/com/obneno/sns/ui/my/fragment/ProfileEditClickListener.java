/*
 * Captures a User at creation. On each click it calls ProfileBaseFragment.openHomeCity with that
 * user and the clicked view, so the user passed is the one given to create, not one looked up at
 * click time.
 */
package com.obneno.sns.ui.my.fragment;

import android.view.View;

import com.obneno.sns.model.User;

final class ProfileEditClickListener implements View.OnClickListener{
    private final ProfileBaseFragment fragment;
    private final User user;

    private ProfileEditClickListener(ProfileBaseFragment fragment, User user) {
        this.fragment = fragment;
        this.user = user;
    }

    public static View.OnClickListener create(ProfileBaseFragment fragment, User user) {
        return new ProfileEditClickListener(fragment, user);
    }

    @Override
    public void onClick(View v) {
        fragment.openHomeCity(user,v);
    }
}
