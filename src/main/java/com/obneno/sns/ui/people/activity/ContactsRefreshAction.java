package com.obneno.sns.ui.people.activity;


import rx.functions.Action0;

/**
 * Rx action that takes no value and calls dismissPopup, so it fits completion or terminate
 * hooks.
 */
final class ContactsRefreshAction implements Action0 {
    private final ContactsListActivity activity;

    private ContactsRefreshAction(ContactsListActivity activity) {
        this.activity = activity;
    }

    public static Action0 create(ContactsListActivity activity) {
        return new ContactsRefreshAction(activity);
    }

    @Override
    public void call() {
        activity.dismissPopup();
    }
}
