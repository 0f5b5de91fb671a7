/*
 * An RxJava Action0 that, when called, runs IMChatActivity.onBlockedByPeer on the activity it was
 * created with; the private constructor leaves create as the only way to build one.
 */
package com.obneno.sns.ui.im.activity;

import rx.functions.Action0;

final class BlockedByPeerAction implements Action0 {
    private final IMChatActivity activity;

    private BlockedByPeerAction(IMChatActivity activity) {
        this.activity = activity;
    }

    public static Action0 create(IMChatActivity activity) {
        return new BlockedByPeerAction(activity);
    }

    @Override
    public void call() {
        activity.onBlockedByPeer();
    }
}
