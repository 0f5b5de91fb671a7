/*
 * Stores one instant message as a row of local_message, keyed by its message id. map copies the
 * id, conversation id, sender, send time and raw content from a received message.
 */
package com.obneno.sns.model;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

@Table("local_message")
public class LeanMessage {
    /**
     * Assigned by the code, not the ORM; map takes it from the message id, so saving a message
     * again with the same id refers to the same row.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    @Column("m_id")
    public String mId;

    @Column("c_id")
    public String cId;

    @Column("sender")
    public String sender;

    @Column("send_at")
    public long sendAt;

    @Column("content")
    public String content;


    public static LeanMessage map(AVIMMessage msg) {
        LeanMessage message = new LeanMessage();
        message.mId = msg.getMessageId();
        message.cId = msg.getConversationId();
        message.sender = msg.getFrom();
        // Uses the send timestamp, so sendAt reflects when the message
        // was sent.
        message.sendAt = msg.getTimestamp();
        // Keeps the raw message content, unlike LeanConversation, which stores text pulled out
        // through ChatMessageMapper.
        message.content = msg.getContent();
        return message;
    }
}
