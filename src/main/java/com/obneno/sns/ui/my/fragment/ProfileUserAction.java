/*
 * Rx callback that casts each emitted value to User and hands it to
 * ProfileBaseFragment.setupFriendSection. Any other type throws ClassCastException inside call.
 */
package com.obneno.sns.ui.my.fragment;

import com.obneno.sns.model.User;

import rx.functions.Action1;

final class ProfileUserAction implements Action1 {
    private final ProfileBaseFragment fragment;

    private ProfileUserAction(ProfileBaseFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ProfileBaseFragment fragment) {
        return new ProfileUserAction(fragment);
    }

    @Override
    public void call(Object user) {
        fragment.setupFriendSection((User) user);
    }
}
