/*
 * Captures a User when it is created. On each click it asks ProfileBaseEditFragment to show its
 * gender dialog for that user, passing the clicked view along.
 */
package com.obneno.sns.ui.my.fragment;

import android.view.View;

import com.obneno.sns.model.User;

final class EditUserClickListener implements View.OnClickListener{
    private final ProfileBaseEditFragment fragment;
    private final User user;

    private EditUserClickListener(ProfileBaseEditFragment fragment, User user) {
        this.fragment = fragment;
        this.user = user;
    }

    public static View.OnClickListener create(ProfileBaseEditFragment fragment, User user) {
        return new EditUserClickListener(fragment, user);
    }

    @Override
    public void onClick(android.view.View view) {
        fragment.showGenderDialog(user,view);
    }
}
