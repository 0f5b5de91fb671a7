/*
 * An RxJava Action0 that, when called, runs IMChatActivity.onBlockedBySelf on the activity it was
 * created with; the private constructor leaves create as the only way to build one.
 */
package com.obneno.sns.ui.im.activity;

import rx.functions.Action0;

final class BlockedBySelfAction implements Action0 {
    private final IMChatActivity activity;

    private BlockedBySelfAction(IMChatActivity activity) {
        this.activity = activity;
    }

    public static Action0 create(IMChatActivity activity) {
        return new BlockedBySelfAction(activity);
    }

    @Override
    public void call() {
        activity.onBlockedBySelf();
    }
}
