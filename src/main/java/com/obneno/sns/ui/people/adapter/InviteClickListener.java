/*
 * Click listener bound to one LocalContact; each click passes that contact and the clicked view to
 * InviteContactAdapter.copyInviteCode.
 */
package com.obneno.sns.ui.people.adapter;

import android.view.View;

import com.obneno.sns.model.LocalContact;

final class InviteClickListener implements View.OnClickListener {
    private final LocalContact contact;

    private InviteClickListener(LocalContact contact) {
        this.contact = contact;
    }

    public static View.OnClickListener create(LocalContact contact) {
        return new InviteClickListener(contact);
    }

    @Override
    public void onClick(View v) {
        InviteContactAdapter.copyInviteCode(contact, v);
    }
}
