/*
 * RxJava Action1 that keeps a list given at creation and, whenever a Success arrives, passes both
 * to the activity's insertContacts. The list is stored as given, without a copy, and the same
 * reference goes to every call.
 */
package com.obneno.sns.ui.people.activity;

import com.obneno.sns.model.Success;

import java.util.List;

import rx.functions.Action1;

final class ContactsSuccessHandler implements Action1<Success> {
    private final ContactsListActivity activity;
    private final List list;

    private ContactsSuccessHandler(ContactsListActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    public static Action1 create(ContactsListActivity activity, List list) {
        return new ContactsSuccessHandler(activity, list);
    }

    @Override
    public void call(Success success) {
        activity.insertContacts(list, success);
    }
}
