package com.obneno.sns.ui.people.fragment;

import com.obneno.sns.ui.common.ConfirmCallback;
import com.obneno.sns.ui.people.adapter.IndexedFriend;

/**
 * Captures one IndexedFriend, so confirming acts on the item it was built for by calling
 * finishWithFriend.
 */
final class FriendItemConfirmListener implements ConfirmCallback {
    private final PeopleListFragment fragment;
    private final IndexedFriend item;

    private FriendItemConfirmListener(PeopleListFragment fragment, IndexedFriend item) {
        this.fragment = fragment;
        this.item = item;
    }

    public static ConfirmCallback create(PeopleListFragment fragment, IndexedFriend item) {
        return new FriendItemConfirmListener(fragment, item);
    }

    @Override
    public void onConfirm() {
        fragment.finishWithFriend(item);
    }
}
