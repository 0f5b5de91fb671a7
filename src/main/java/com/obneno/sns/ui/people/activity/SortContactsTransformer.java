/*
 * Rx Func1 that hands each incoming List to the activity's sortContacts. The method's return
 * value, not the original list, is what continues down the Observable chain.
 */
package com.obneno.sns.ui.people.activity;

import java.util.List;

import rx.functions.Func1;

final class SortContactsTransformer implements Func1 {
    private final ContactsListActivity activity;

    private SortContactsTransformer(ContactsListActivity activity) {
        this.activity = activity;
    }

    public static Func1 create(ContactsListActivity activity) {
        return new SortContactsTransformer(activity);
    }

    @Override
    public Object call(Object obj) {
        return activity.sortContacts((List) obj);
    }
}
