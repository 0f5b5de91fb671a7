/*
 * Rx callback that casts each emitted value to a raw List and passes it to
 * ProfileBaseFragment.showCommonFriends. Element types are not checked here.
 */
package com.obneno.sns.ui.my.fragment;

import java.util.List;

import rx.functions.Action1;

final class ProfileListAction implements Action1 {
    private final ProfileBaseFragment fragment;

    private ProfileListAction(ProfileBaseFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ProfileBaseFragment fragment) {
        return new ProfileListAction(fragment);
    }

    @Override
    public void call(Object users) {
        fragment.showCommonFriends((List) users);
    }
}
