package com.obneno.sns.ui.im.activity;

import rx.functions.Action0;

final class RefreshAction2 implements Action0 {
    private final IMChatActivity activity;

    private RefreshAction2(IMChatActivity activity) {
        this.activity = activity;
    }

    public static Action0 create(IMChatActivity activity) {
        return new RefreshAction2(activity);
    }

    @Override
    public void call() {
        activity.onBlockedByPeer();
    }
}
