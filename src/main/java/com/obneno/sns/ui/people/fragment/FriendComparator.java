/*
 * Orders Friend objects by handing each pair, together with the ContactsMatcher captured at
 * creation, to PeopleListFragment.compareByPinyin.
 */
package com.obneno.sns.ui.people.fragment;

import com.obneno.sns.model.Friend;
import com.obneno.sns.util.ContactsMatcher;

import java.util.Comparator;

final class FriendComparator implements Comparator {
    private final ContactsMatcher sorter;

    private FriendComparator(ContactsMatcher sorter) {
        this.sorter = sorter;
    }

    public static Comparator create(ContactsMatcher sorter) {
        return new FriendComparator(sorter);
    }

    @Override
    public int compare(Object first, Object second) {
        // This is a raw Comparator, so both arguments are cast, and a non-Friend element throws
        // ClassCastException.
        return PeopleListFragment.compareByPinyin(sorter, (Friend) first, (Friend) second);
    }
}
