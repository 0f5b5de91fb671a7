/*
 * Holds one offer entry in a chat: the sender, the offer id and text, and an IdentifiedTextMessage
 * returned as the base IM message.
 */
package com.obneno.sns.model.message;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.obneno.sns.chat.message.IdentifiedTextMessage;
import com.obneno.sns.model.ChatItem;

public class OfferMessageItem implements ChatItem {

    public long time;//消息时间
    public String avatarUrl; //头像地址
    public String accountId;
    /**
     * Offer id, distinct from messageId.
     */
    public String id;
    public String text;//消息的具体内容
    public String messageId;
    public boolean showTime;

    public IdentifiedTextMessage message;


    @Override
    public AVIMMessage getMessage() {
        return message;
    }
}
