/*
 * Adapts the no-argument Call interface to the fragment: each invocation calls loadFriends on the
 * fragment captured at creation, so repeated calls load the friends again.
 */
package com.obneno.sns.ui.people.fragment;

import com.norbevex.sugar.func.Call;

final class PeopleListRefreshCall implements Call {
    private final PeopleListFragment fragment;

    private PeopleListRefreshCall(PeopleListFragment fragment) {
        this.fragment = fragment;
    }

    public static Call create(PeopleListFragment fragment) {
        return new PeopleListRefreshCall(fragment);
    }

    @Override
    public void call() {
        fragment.loadFriends();
    }
}
