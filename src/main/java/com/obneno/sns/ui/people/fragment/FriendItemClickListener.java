/*
 * A click listener tied to one IndexedFriend: a click passes that captured item and the clicked
 * view to the fragment's confirmFriend, so each row needs its own instance.
 */
package com.obneno.sns.ui.people.fragment;

import android.view.View;

import com.obneno.sns.ui.people.adapter.IndexedFriend;

final class FriendItemClickListener implements View.OnClickListener {
    private final PeopleListFragment fragment;
    private final IndexedFriend item;

    private FriendItemClickListener(PeopleListFragment fragment, IndexedFriend item) {
        this.fragment = fragment;
        this.item = item;
    }

    public static View.OnClickListener create(PeopleListFragment fragment, IndexedFriend item) {
        return new FriendItemClickListener(fragment, item);
    }

    @Override
    public void onClick(View view) {
        fragment.confirmFriend(item, view);
    }
}
