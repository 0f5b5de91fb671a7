/*
 * Rx Func1 that runs each incoming List through the activity's prepareContacts and emits whatever
 * that method returns, letting the activity shape the list before later stages.
 */
package com.obneno.sns.ui.people.activity;

import java.util.List;

import rx.functions.Func1;

final class PrepareContactsTransformer implements Func1 {
    private final ContactsListActivity activity;

    private PrepareContactsTransformer(ContactsListActivity activity) {
        this.activity = activity;
    }

    public static Func1 create(ContactsListActivity activity) {
        return new PrepareContactsTransformer(activity);
    }

    @Override
    public Object call(Object obj) {
        return activity.prepareContacts((List) obj);
    }
}
