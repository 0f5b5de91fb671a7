/*
 * A com.annimon.stream Function that hands each Friend to the activity's hexIdToDecimal and
 * returns whatever that yields, so a stream of friends can be mapped through the activity; build
 * it with create.
 */
package com.obneno.sns.ui.people.activity;

import com.annimon.stream.function.Function;
import com.obneno.sns.model.Friend;

final class ContactsFriendMapper implements Function<Friend, Object> {
    private final ContactsListActivity activity;

    private ContactsFriendMapper(ContactsListActivity activity) {
        this.activity = activity;
    }

    public static Function create(ContactsListActivity activity) {
        return new ContactsFriendMapper(activity);
    }

    @Override
    public Object apply(Friend friend) {
        return activity.hexIdToDecimal(friend);
    }
}
