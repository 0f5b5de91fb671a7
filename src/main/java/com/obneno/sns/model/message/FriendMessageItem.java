/*
 * Holds one friend-related chat entry and returns its FriendChatMessage.
 */
package com.obneno.sns.model.message;

import com.obneno.sns.chat.message.FriendChatMessage;
import com.obneno.sns.model.ChatItem;

public class FriendMessageItem implements ChatItem {

    public long time;//消息时间
    public String avatar; //头像
    public String desc;
    public boolean showTime;

    /**
     * IM id of the friend this entry concerns.
     */
    public String imId;

    public FriendChatMessage message;

    /**
     * Narrows the return type to FriendChatMessage, so callers need no cast.
     */
    @Override
    public FriendChatMessage getMessage() {
        return message;
    }
}
