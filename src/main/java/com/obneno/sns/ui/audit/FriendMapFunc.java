/*
 * Stateless shared Func1: it casts its input to Friend and returns what
 * FragmentAuditUser.isFriendPresent gives for it.
 */
package com.obneno.sns.ui.audit;

import com.obneno.sns.model.Friend;

import rx.functions.Func1;

final class FriendMapFunc implements Func1 {
    private static final FriendMapFunc INSTANCE = new FriendMapFunc();

    private FriendMapFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object friend) {
        return FragmentAuditUser.isFriendPresent((Friend) friend);
    }
}
