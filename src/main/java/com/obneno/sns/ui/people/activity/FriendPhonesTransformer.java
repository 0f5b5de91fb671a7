/*
 * Rx Func1 mapping step. The incoming List goes to the activity's getFriendPhones, and that
 * method's result becomes the value emitted downstream in place of the input.
 */
package com.obneno.sns.ui.people.activity;

import java.util.List;

import rx.functions.Func1;

final class FriendPhonesTransformer implements Func1 {
    private final ContactsListActivity activity;

    private FriendPhonesTransformer(ContactsListActivity activity) {
        this.activity = activity;
    }

    public static Func1 create(ContactsListActivity activity) {
        return new FriendPhonesTransformer(activity);
    }

    @Override
    public Object call(Object obj) {
        return activity.getFriendPhones((List) obj);
    }
}
