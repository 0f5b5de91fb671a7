/*
 * Forwards clicks on the contacts entry of the FriendAdapter header to that adapter's
 * onContactsClick. The clicked view is passed along, so the adapter uses that view's Context.
 */
package com.obneno.sns.ui.people.adapter;

import android.view.View;

final class ContactsClickListener implements View.OnClickListener {

    private final FriendAdapter adapter;

    private ContactsClickListener(FriendAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Factory method for lambda capture
     */
    public static View.OnClickListener create(FriendAdapter adapter) {
        return new ContactsClickListener(adapter);
    }

    @Override
    public void onClick(View v) {
        adapter.onContactsClick(v);
    }
}
