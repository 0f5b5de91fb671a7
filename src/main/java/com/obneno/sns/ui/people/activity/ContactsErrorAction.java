/*
 * Rx error hook that casts the emitted value to Throwable and passes it to the onMatchError method
 * of the activity it was created for.
 */
package com.obneno.sns.ui.people.activity;


import rx.functions.Action1;

final class ContactsErrorAction implements Action1 {
    private final ContactsListActivity activity;

    private ContactsErrorAction(ContactsListActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(ContactsListActivity activity) {
        return new ContactsErrorAction(activity);
    }

    @Override
    public void call(Object obj) {
        activity.onMatchError((Throwable) obj);
    }
}
