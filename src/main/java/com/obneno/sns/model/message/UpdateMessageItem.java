/*
 * Wraps a version-update message with its time for the chat list.
 */
package com.obneno.sns.model.message;

import com.obneno.sns.chat.message.VersionUpdateMessage;
import com.obneno.sns.model.ChatItem;

public class UpdateMessageItem implements ChatItem {

    public long time;//消息时间
    public VersionUpdateMessage message;

    /**
     * Narrows the return type to VersionUpdateMessage.
     */
    @Override
    public VersionUpdateMessage getMessage() {
        return message;
    }
}
