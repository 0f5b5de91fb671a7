/*
 * Holds a system notice's display text and time, and returns the raw IM message behind it.
 */
package com.obneno.sns.model.message;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.obneno.sns.model.ChatItem;

public class SystemMessageItem implements ChatItem {
    public long time;//消息时间
    public String message;//消息的具体内容

    /**
     * Raw message; the name message is taken by the display text.
     */
    public AVIMMessage rawMessage;

    @Override
    public AVIMMessage getMessage() {
        return rawMessage;
    }
}
