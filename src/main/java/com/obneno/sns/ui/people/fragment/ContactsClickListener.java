package com.obneno.sns.ui.people.fragment;

import android.view.View;

/**
 * Forwards each click, with the clicked view, to onContactsClicked of the captured fragment.
 */
final class ContactsClickListener implements View.OnClickListener {
    private final PeopleListFragment fragment;

    private ContactsClickListener(PeopleListFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(PeopleListFragment fragment) {
        return new ContactsClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onContactsClicked(view);
    }
}
