/*
 * Rx success callback that passes the loaded result, cast to a raw List, to refreshList on the
 * captured fragment.
 */
package com.obneno.sns.ui.people.fragment;

import java.util.List;

import rx.functions.Action1;

final class FriendsLoadedAction implements Action1 {
    private final PeopleListFragment fragment;

    private FriendsLoadedAction(PeopleListFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(PeopleListFragment fragment) {
        return new FriendsLoadedAction(fragment);
    }

    @Override
    public void call(Object result) {
        // A value that is not a List throws ClassCastException here.
        fragment.refreshList((List) result);
    }
}
