/*
 * Rx callback that passes each emitted value, cast to a raw List, to
 * ProfileBaseFragment.onTagsSaved. A value that is not a List throws ClassCastException when call
 * runs.
 */
package com.obneno.sns.ui.my.fragment;

import java.util.List;

import rx.functions.Action1;

final class ProfileRefreshAction implements Action1 {
    private final ProfileBaseFragment fragment;

    private ProfileRefreshAction(ProfileBaseFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ProfileBaseFragment fragment) {
        return new ProfileRefreshAction(fragment);
    }

    @Override
    public void call(Object tagList) {
        fragment.onTagsSaved((List) tagList);
    }
}
