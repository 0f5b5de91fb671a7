package com.obneno.sns.ui.im.activity;

import rx.functions.Action0;

final class StopAction implements Action0 {
    private final IMChatActivity activity;

    private StopAction(IMChatActivity activity) {
        this.activity = activity;
    }

    public static Action0 create(IMChatActivity activity) {
        return new StopAction(activity);
    }

    @Override
    public void call() {
        activity.onUnblocked();
    }
}
