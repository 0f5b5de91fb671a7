package com.obneno.sns.conversation;

import com.avos.avoscloud.im.v2.AVIMClientEventHandler;

/**
 * 客户端连接事件的接收者。
 */
public class ConversationEventHandler extends AVIMClientEventHandler {

    private final ConversationManager conversationManager;

    public ConversationEventHandler(ConversationManager conversationManager) {
        this.conversationManager = conversationManager;
    }
}
