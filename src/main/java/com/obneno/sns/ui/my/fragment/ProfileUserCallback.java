/*
 * An RxJava Action1 that casts each emitted value to User and hands it to the fragment's bindUser.
 * An emitted value of any other type fails with ClassCastException.
 */
package com.obneno.sns.ui.my.fragment;

import com.obneno.sns.model.User;

import rx.functions.Action1;

final class ProfileUserCallback implements Action1 {

    private final ProfileBaseEditFragment fragment;

    private ProfileUserCallback(ProfileBaseEditFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ProfileBaseEditFragment fragment) {
        return new ProfileUserCallback(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.bindUser((User) o);
    }
}
