/*
 * Groups an AVIMConversation with two Friend records so the three travel as one value; instances
 * come only from create, because the constructor is private.
 */
package com.obneno.sns.ui.im.activity;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.obneno.sns.model.Friend;

class ChatInfo {
    AVIMConversation conversation;
    Friend friend;
    Friend peer;

    private ChatInfo() {
    }

    public static ChatInfo create(AVIMConversation conversation, Friend friend, Friend peer) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.conversation = conversation;
        chatInfo.friend = friend;
        chatInfo.peer = peer;
        return chatInfo;
    }
}
