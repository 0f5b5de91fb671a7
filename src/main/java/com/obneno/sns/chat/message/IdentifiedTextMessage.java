package com.obneno.sns.chat.message;

import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.annotation.AVIMMessageField;
import com.avos.avoscloud.im.v2.annotation.AVIMMessageType;

/**
 * 能提供消息，id 为能提供的 id。
 */
@AVIMMessageType(type = 6)
public class IdentifiedTextMessage extends AVIMTypedMessage {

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
