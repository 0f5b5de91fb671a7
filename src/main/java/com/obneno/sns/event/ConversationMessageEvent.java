/*
 * Event object that pairs an instant-messaging conversation with one message from it, so a
 * subscriber receives both together.
 */
package com.obneno.sns.event;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMMessage;

/**
 * 聊天时响应消息事件
 */
public class ConversationMessageEvent {
    public AVIMConversation conversation;
    public AVIMMessage message;

    public ConversationMessageEvent(AVIMConversation conversation, AVIMMessage message) {
        this.conversation = conversation;
        this.message = message;
    }
}
