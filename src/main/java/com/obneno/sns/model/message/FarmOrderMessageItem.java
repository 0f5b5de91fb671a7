/*
 * Holds one farm-order entry in a chat, tied to a trade id, and returns its typed IM message
 * through the base message type.
 */
package com.obneno.sns.model.message;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.obneno.sns.model.ChatItem;

public class FarmOrderMessageItem implements ChatItem {
    public long time;//消息时间
    public String avatarUrl; //头像地址
    public String accountId;
    public String text;//消息的具体内容
    public String messageId;
    public boolean showTime;

    /**
     * Whether the current user published the order, which can change how the entry is shown.
     */
    public boolean isPublisher;

    /**
     * A typed message, widened to AVIMMessage by getMessage().
     */
    public AVIMTypedMessage message;
    /**
     * Identifier of the trade this order message refers to.
     */
    public String tradeId;

    @Override
    public AVIMMessage getMessage() {
        return message;
    }


}
