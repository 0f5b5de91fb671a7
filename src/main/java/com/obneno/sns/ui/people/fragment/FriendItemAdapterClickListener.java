/*
 * Turns CommonAdapter item clicks into fragment calls: each click's position and item go to
 * openFriendProfile on the fragment captured at creation.
 */
package com.obneno.sns.ui.people.fragment;

import com.norbevex.commonadapter.library.adapter.CommonAdapter;

import com.obneno.sns.ui.people.adapter.IndexedFriend;

final class FriendItemAdapterClickListener implements CommonAdapter.OnItemClickListener {
    private final PeopleListFragment fragment;

    private FriendItemAdapterClickListener(PeopleListFragment fragment) {
        this.fragment = fragment;
    }

    public static CommonAdapter.OnItemClickListener create(PeopleListFragment fragment) {
        return new FriendItemAdapterClickListener(fragment);
    }

    @Override
    public void onClick(int position, Object item) {
        // The cast requires the adapter to hold IndexedFriend items; any other type throws
        // ClassCastException.
        fragment.openFriendProfile(position, (IndexedFriend) item);
    }
}
