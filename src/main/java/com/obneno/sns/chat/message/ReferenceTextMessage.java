package com.obneno.sns.chat.message;

import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.annotation.AVIMMessageField;
import com.avos.avoscloud.im.v2.annotation.AVIMMessageType;

/**
 * 求帮忙消息，id 为求帮忙的 id。
 */
@AVIMMessageType(type = 5)
public class ReferenceTextMessage extends AVIMTypedMessage {

    @AVIMMessageField(name = "text")
    String text;

    @AVIMMessageField(name = "id")
    String id;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
