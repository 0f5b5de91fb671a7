/*
 * Turns an instant-messaging conversation and its latest message into a row of the
 * local_conversation table, and sorts such rows newest first. map picks the other participant as
 * the target, copies the last message's text and time, and always marks the row open. compareTo
 * orders rows by lastMessageAt, and isOpen compares the stored flag with STATE_OPEN. The string
 * constants are the column names used in the annotations, so changing one renames a stored column.
 */
package com.obneno.sns.model;

import android.support.annotation.NonNull;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.ui.im.ChatMessageMapper;

import java.util.ArrayList;

@Table(value = "local_conversation")
public class LeanConversation implements Comparable<LeanConversation> {
    public static final String TARGET_ID = "peer";
    public static final String CONVERSATION_ID = "cid";
    public static final String LAST_MESSAGE = "last_message";
    public static final String LAST_AT = "last_at";
    public static final String UNREAD_COUNT = "unread";
    public static final String IS_OPEN = "is_open";

    public static final int STATE_OPEN = 1;
    public static final int STATE_CLOSE = 0;

    /**
     * The ORM does not generate this key, so map must set it from the conversation id before the
     * row is saved.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    @Column(CONVERSATION_ID)
    public String id;//AVIMConversation conversationId

    @Column(TARGET_ID)
    public String targetId;

    @Column(LAST_MESSAGE)
    public String lastMessage;

    @Column(LAST_AT)
    public long lastMessageAt;

    @Column(UNREAD_COUNT)
    public int unreadCount;

    /**
     * Stored as an int rather than a boolean; only STATE_OPEN (1) makes isOpen() return true.
     */
    @Column(IS_OPEN)
    public int isOpen;

    public static LeanConversation map(AVIMConversation avimConversation, AVIMMessage message) {
        LeanConversation conversation = new LeanConversation();
        conversation.id = avimConversation.getConversationId();
        // The members are copied into a new list, so removing our own IM id below does not change
        // the conversation's member list.
        ArrayList<String> members = new ArrayList<>(avimConversation.getMembers());
        members.remove(Prefs.getImId());
        // Target selection: with members [me, A] the target is A. With members [me] and a
        // conversation id equal to the saved system conversation id, the target is that id.
        // Otherwise targetId stays null here.
        if (members.size() != 0) {
            conversation.targetId = members.get(0);
        } else if (avimConversation.getConversationId().equals(Prefs.getString(PrefKey.SYS_CONVERSATION_ID, ""))) {
            conversation.targetId = Prefs.getString(PrefKey.SYS_CONVERSATION_ID, "");
        }
        if (message != null) {
            conversation.lastMessage = ChatMessageMapper.extractText(message);
            conversation.lastMessageAt = message.getTimestamp();
            // Only fills the target from the message sender when neither member rule matched, for
            // example a conversation whose only member is the current user.
            if (conversation.targetId == null)
                conversation.targetId = message.getFrom();
        }
        conversation.isOpen = STATE_OPEN;
        return conversation;
    }

    @Override
    public int compareTo(@NonNull LeanConversation conversation) {
        if (this.lastMessageAt == conversation.lastMessageAt) {
            return 0;
        } else if (this.lastMessageAt > conversation.lastMessageAt) {
            return -1;
        } else {
            return 1;
        }
    }

    public boolean isOpen() {
        return isOpen == STATE_OPEN;
    }

    @Override
    public String toString() {
        // Returns only the target id, which is null when map found no target and had no message.
        return targetId;
    }
}
