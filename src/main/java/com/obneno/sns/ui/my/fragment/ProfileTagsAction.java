/*
 * Rx callback that casts each emitted value to a raw List and passes it to
 * ProfileBaseFragment.showTags. A value that is not a List throws ClassCastException inside call.
 */
package com.obneno.sns.ui.my.fragment;

import java.util.List;

import rx.functions.Action1;

final class ProfileTagsAction implements Action1{
    private final ProfileBaseFragment fragment;

    private ProfileTagsAction(ProfileBaseFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ProfileBaseFragment fragment) {
        return new ProfileTagsAction(fragment);
    }

    @Override
    public void call(Object commonHolder) {
        fragment.showTags((List) commonHolder);
    }
}
