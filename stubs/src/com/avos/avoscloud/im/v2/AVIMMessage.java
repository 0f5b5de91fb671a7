// Stand-in for the LeanCloud IM SDK (com.avos.avoscloud.im.v2): a message with text content; sending it
// fills its id, sender, conversation and time.
package com.avos.avoscloud.im.v2;

public class AVIMMessage {
    private String content;
    String from;
    String conversationId;
    String messageId;
    long timestamp;
    long receiptTimestamp;

    public AVIMMessage() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFrom() {
        return from;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getMessageId() {
        return messageId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getReceiptTimestamp() {
        return receiptTimestamp;
    }
}
