/*
 * Click listener that keeps a contact, a view holder and a row position, and on each click hands
 * them with the clicked view to InviteContactAdapter.sendInvite.
 */
package com.obneno.sns.ui.people.adapter;

import android.view.View;

import com.obneno.sns.model.LocalContact;

final class InviteHolderClickListener implements View.OnClickListener {
    private final LocalContact contact;
    private final InviteContactAdapter$ViewHolder holder;
    private final int position;

    private InviteHolderClickListener(LocalContact contact, InviteContactAdapter$ViewHolder holder, int position) {
        this.contact = contact;
        this.holder = holder;
        this.position = position;
    }

    public static View.OnClickListener create(LocalContact contact, InviteContactAdapter$ViewHolder holder, int position) {
        return new InviteHolderClickListener(contact, holder, position);
    }

    @Override
    public void onClick(View v) {
        // Position is the value captured when create was called, not re-read when the click
        // happens.
        InviteContactAdapter.sendInvite(contact, holder, position, v);
    }
}
