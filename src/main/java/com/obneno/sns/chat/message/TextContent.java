package com.obneno.sns.chat.message;

import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.annotation.AVIMMessageField;

/**
 * 认证状态通知。消息类型即认证类型：7 实名认证，8 教育经历，9 工作经历。
 */
public class TextContent extends AVIMTypedMessage {

    public static final int TYPE_USER = 7;
    public static final int TYPE_EDUCATION = 8;
    public static final int TYPE_WORK = 9;

    @AVIMMessageField(name = "text")
    String text;

    public TextContent() {
        this(TYPE_USER);
    }

    public TextContent(int type) {
        setMessageType(type);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return getMessageType();
    }
}
