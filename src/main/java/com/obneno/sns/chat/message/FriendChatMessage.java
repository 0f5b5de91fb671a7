package com.obneno.sns.chat.message;

import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.annotation.AVIMMessageField;
import com.avos.avoscloud.im.v2.annotation.AVIMMessageType;

/**
 * 好友请求通知。
 */
@AVIMMessageType(type = 4)
public class FriendChatMessage extends AVIMTypedMessage {

    @AVIMMessageField(name = "text")
    String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
