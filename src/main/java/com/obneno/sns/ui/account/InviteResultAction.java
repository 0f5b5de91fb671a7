/*
 * Binds the invite and phone strings captured at creation to an InviteFragment. When an RxJava
 * stream emits a String result, all three values reach saveRegInfo together.
 */
package com.obneno.sns.ui.account;


import rx.functions.Action1;

final class InviteResultAction implements Action1 {
    private final InviteFragment fragment;
    private final String invite;
    private final String phone;

    private InviteResultAction(InviteFragment inviteFragment, String invite, String phone) {
        this.fragment = inviteFragment;
        this.invite = invite;
        this.phone = phone;
    }

    public static Action1 create(InviteFragment inviteFragment, String invite, String phone) {
        return new InviteResultAction(inviteFragment, invite, phone);
    }

    @Override
    public void call(Object obj) {
        // The emitted value must be a String, or the cast throws ClassCastException.
        this.fragment.saveRegInfo(this.invite, this.phone, (String) obj);
    }
}
