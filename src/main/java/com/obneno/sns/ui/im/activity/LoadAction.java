package com.obneno.sns.ui.im.activity;

import rx.functions.Action0;

final class LoadAction implements Action0 {
    private final IMChatActivity activity;

    private LoadAction(IMChatActivity activity) {
        this.activity = activity;
    }

    public static Action0 create(IMChatActivity activity) {
        return new LoadAction(activity);
    }

    @Override
    public void call() {
        activity.onBlockedBySelf();
    }
}
