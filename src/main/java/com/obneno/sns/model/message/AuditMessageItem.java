/*
 * Holds the avatar, description and audit type for one audit entry in a chat list, and returns its
 * raw IM message.
 */
package com.obneno.sns.model.message;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.obneno.sns.model.ChatItem;

public class AuditMessageItem implements ChatItem {

    public long time;//消息时间
    public String avatar; //头像
    public String desc;
    public boolean showTime;

    public AVIMMessage message;

    /**
     * Audit category for this entry, stored as a plain int.
     */
    public int auditType;

    @Override
    public AVIMMessage getMessage() {
        return message;
    }
}
