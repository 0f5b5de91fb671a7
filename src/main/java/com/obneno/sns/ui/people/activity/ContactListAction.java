/*
 * Rx subscriber step that hands an emitted List to the activity's showContacts, so the contacts
 * result reaches the screen through that one call.
 */
package com.obneno.sns.ui.people.activity;

import java.util.List;

import rx.functions.Action1;

final class ContactListAction implements Action1 {
    private final ContactsListActivity activity;

    private ContactListAction(ContactsListActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(ContactsListActivity activity) {
        return new ContactListAction(activity);
    }

    @Override
    public void call(Object obj) {
        activity.showContacts((List) obj);
    }
}
