package com.obneno.sns.chat.message;

import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.annotation.AVIMMessageField;
import com.avos.avoscloud.im.v2.annotation.AVIMMessageType;

/**
 * 余额变动通知。
 */
@AVIMMessageType(type = 3)
public class BalanceMessage extends AVIMTypedMessage {

    @AVIMMessageField(name = "text")
    String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
