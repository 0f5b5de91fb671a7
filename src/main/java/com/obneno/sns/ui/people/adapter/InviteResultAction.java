/*
 * RxJava success callback that carries a contact, view holder and position and passes them with
 * the emitted value to InviteContactAdapter.markInvited.
 */
package com.obneno.sns.ui.people.adapter;

import com.obneno.sns.model.LocalContact;

import rx.functions.Action1;

final class InviteResultAction implements Action1 {
    private final LocalContact contact;
    private final InviteContactAdapter$ViewHolder holder;
    private final int position;

    private InviteResultAction(LocalContact contact, InviteContactAdapter$ViewHolder holder, int position) {
        this.contact = contact;
        this.holder = holder;
        this.position = position;
    }

    public static Action1 create(LocalContact contact, InviteContactAdapter$ViewHolder holder, int position) {
        return new InviteResultAction(contact, holder, position);
    }

    @Override
    public void call(Object t) {
        // The emitted value must be a String, or this cast throws ClassCastException.
        InviteContactAdapter.markInvited(contact, holder, position, (String) t);
    }
}
