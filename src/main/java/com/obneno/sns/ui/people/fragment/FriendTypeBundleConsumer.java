/*
 * Writes a captured FriendListType into an arguments bundle through
 * PeopleListFragment.putFriendType; one consumer can fill any number of bundles with the same
 * value.
 */
package com.obneno.sns.ui.people.fragment;

import android.os.Bundle;

import com.obneno.sns.ui.fragment.ArgumentsConsumer;

final class FriendTypeBundleConsumer implements ArgumentsConsumer {
    private final FriendListType friendType;

    private FriendTypeBundleConsumer(FriendListType friendType) {
        this.friendType = friendType;
    }

    public static ArgumentsConsumer create(FriendListType friendType) {
        return new FriendTypeBundleConsumer(friendType);
    }

    @Override
    public void accept(Bundle bundle) {
        // The type comes first and the bundle second, the reverse of this method's own parameter.
        PeopleListFragment.putFriendType(friendType, bundle);
    }
}
