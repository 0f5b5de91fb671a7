package com.obneno.sns.ui.account;


import rx.functions.Action1;

/**
 * Both strings are fixed when the action is created. Later edits to the source fields do not reach
 * saveRegInfo; only the emitted String changes per call.
 */
final class InviteResultAction implements Action1 {
    private final InviteFragment fragment;
    private final String str;
    private final String str2;

    private InviteResultAction(InviteFragment inviteFragment, String str, String str2) {
        this.fragment = inviteFragment;
        this.str = str;
        this.str2 = str2;
    }

    public static Action1 create(InviteFragment inviteFragment, String str, String str2) {
        return new InviteResultAction(inviteFragment, str, str2);
    }

    @Override
    public void call(Object obj) {
        this.fragment.saveRegInfo(this.str, this.str2, (String) obj);
    }
}
