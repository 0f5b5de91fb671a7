package com.obneno.sns.chat.message;

import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.annotation.AVIMMessageField;
import com.avos.avoscloud.im.v2.annotation.AVIMMessageType;

/**
 * 求帮忙交易订单的状态消息。
 */
@AVIMMessageType(type = 10)
public class TradeStatusMessage extends AVIMTypedMessage {

    @AVIMMessageField(name = "text")
    String text;

    @AVIMMessageField(name = "trade_id")
    String tradeId;

    @AVIMMessageField(name = "publisher")
    boolean publisher;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public boolean isPublisher() {
        return publisher;
    }

    public void setPublisher(boolean publisher) {
        this.publisher = publisher;
    }
}
