package com.obneno.sns.conversation;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.obneno.sns.model.Success;

import im.callbacks.AVIMObservables;
import rx.Observable;

/**
 * 向一个会话发送消息，发送成功后记入本地会话列表。
 */
public class MessageSender {

    private final AVIMConversation conversation;

    public MessageSender(AVIMConversation conversation) {
        this.conversation = conversation;
    }

    public Observable<Success> send(AVIMMessage message) {
        return AVIMObservables.conversationObservable(callback -> conversation.sendMessage(message, callback))
                .map(result -> {
                    DatabaseHelper.getInstance().saveMessage(conversation, message, false);
                    return new Success();
                });
    }
}
