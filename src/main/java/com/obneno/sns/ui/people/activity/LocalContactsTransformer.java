/*
 * Rx Func1 that passes each emitted List to the activity's queryLocalContacts. The returned object
 * replaces the list in the stream, so the next operator sees the query result.
 */
package com.obneno.sns.ui.people.activity;

import java.util.List;

import rx.functions.Func1;

final class LocalContactsTransformer implements Func1 {
    private final ContactsListActivity activity;

    private LocalContactsTransformer(ContactsListActivity activity) {
        this.activity = activity;
    }

    public static Func1 create(ContactsListActivity activity) {
        return new LocalContactsTransformer(activity);
    }

    @Override
    public Object call(Object obj) {
        return activity.queryLocalContacts((List) obj);
    }
}
