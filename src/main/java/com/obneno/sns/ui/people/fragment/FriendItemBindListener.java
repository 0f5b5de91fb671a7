/*
 * For every row the CommonAdapter binds, passes the position, the row's item and its view holder
 * to the fragment's bindInviteButton.
 */
package com.obneno.sns.ui.people.fragment;

import com.norbevex.commonadapter.library.adapter.CommonAdapter;

import com.obneno.sns.ui.people.adapter.IndexedFriend;
import com.obneno.sns.ui.people.adapter.PeopleIntroHolder;

final class FriendItemBindListener implements CommonAdapter.OnBindListener {
    private final PeopleListFragment fragment;

    private FriendItemBindListener(PeopleListFragment fragment) {
        this.fragment = fragment;
    }

    public static CommonAdapter.OnBindListener create(PeopleListFragment fragment) {
        return new FriendItemBindListener(fragment);
    }

    @Override
    public void onBind(int position, Object item, Object holder) {
        // Both casts assume the adapter holds IndexedFriend items and creates PeopleIntroHolder
        // holders; any other type throws ClassCastException.
        fragment.bindInviteButton(position, (IndexedFriend) item, (PeopleIntroHolder) holder);
    }
}
