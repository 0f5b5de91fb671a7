/*
 * RxJava callback that casts each emitted value to Friend and passes it to bindFriend on the
 * FragmentAuditUser supplied at creation. Values of other types fail with ClassCastException.
 */
package com.obneno.sns.ui.audit;

import com.obneno.sns.model.Friend;

import rx.functions.Action1;

final class FriendAuditAction implements Action1 {
    private final FragmentAuditUser fragment;

    private FriendAuditAction(FragmentAuditUser fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(FragmentAuditUser fragment) {
        return new FriendAuditAction(fragment);
    }

    @Override
    public void call(Object friend) {
        fragment.bindFriend((Friend) friend);
    }
}
