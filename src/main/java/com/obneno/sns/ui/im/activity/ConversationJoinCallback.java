/*
 * Asks IMChatActivity to refresh its block state when a conversation join ends; done runs this for
 * success and failure alike, without inspecting the exception.
 */
package com.obneno.sns.ui.im.activity;

import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;

class ConversationJoinCallback extends AVIMConversationCallback {
    final IMChatActivity activity;

    ConversationJoinCallback(IMChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(AVIMException e) {
        activity.refreshBlockState();
    }
}
