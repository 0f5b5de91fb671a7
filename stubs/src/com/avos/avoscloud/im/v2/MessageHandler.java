// Stand-in for the LeanCloud IM SDK (com.avos.avoscloud.im.v2): receives the messages of one class
// (registered with AVIMMessageManager) that other members send to a conversation of an open client.
package com.avos.avoscloud.im.v2;

public abstract class MessageHandler<T extends AVIMMessage> {
    public void onMessage(T message, AVIMConversation conversation, AVIMClient client) {
    }
}
