package com.obneno.sns.ui.people.activity;

import java.util.List;

import rx.functions.Func1;

/**
 * Rx map step emitting sortContacts' result for the incoming list; downstream steps see that
 * returned list.
 */
final class ContactListTransformerE implements Func1 {
    private final ContactsListActivity activity;

    private ContactListTransformerE(ContactsListActivity activity) {
        this.activity = activity;
    }

    public static Func1 create(ContactsListActivity activity) {
        return new ContactListTransformerE(activity);
    }

    @Override
    public Object call(Object obj) {
        return activity.sortContacts((List) obj);
    }
}
