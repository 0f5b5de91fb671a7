package com.obneno.sns.chat.message;

import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.annotation.AVIMMessageField;
import com.avos.avoscloud.im.v2.annotation.AVIMMessageType;

/**
 * 系统消息：系统会话中的通知。
 */
@AVIMMessageType(type = 1)
public class SystemMessage extends AVIMTypedMessage {

    @AVIMMessageField(name = "text")
    String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
