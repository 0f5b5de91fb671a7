/*
 * Contract for a chat-list entry: a view-type item that exposes its underlying message.
 */
package com.obneno.sns.model;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.norbevex.commonadapter.library.adapter.ViewTypeItem;

/**
 * 聊天列表中的条目
 */
public interface ChatItem extends ViewTypeItem {

    /**
     * 5 × 60 × 1000 = 300000 ms, which is five minutes.
     */
    long SHOW_MESSAGE_OFFSET = 5 * 60 * 1000; // 五分钟显示一次时间

    AVIMMessage getMessage();

}
