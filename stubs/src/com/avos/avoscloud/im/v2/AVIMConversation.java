// Stand-in for the LeanCloud IM SDK (com.avos.avoscloud.im.v2): a conversation as one client sees it.
// Sent messages are stored in the in-process IM and reach the open clients of the other members (the
// others get them when they open); history queries answer from what was sent (oldest first). A
// conversation that does not exist answers AVException code 104.
package com.avos.avoscloud.im.v2;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AVIMConversation {
    private final AVIMClient client;
    private final String conversationId;
    private final Map<String, Object> attributes = new HashMap<>();

    AVIMConversation(AVIMClient client, String conversationId) {
        this.client = client;
        this.conversationId = conversationId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public List<String> getMembers() {
        IMStore.Data data = IMStore.get(conversationId);
        synchronized (IMStore.class) {
            return data == null ? new ArrayList<>() : new ArrayList<>(data.members);
        }
    }

    /** The attribute as last fetched or set on this object. */
    public synchronized Object getAttribute(String key) {
        return attributes.get(key);
    }

    /** Set locally; updateInfoInBackground saves it. */
    public synchronized void setAttribute(String key, Object value) {
        attributes.put(key, value);
    }

    synchronized void loadInfo(IMStore.Data data) {
        synchronized (IMStore.class) {
            attributes.clear();
            attributes.putAll(data.attributes);
        }
    }

    private IMStore.Data dataOrFail(AVIMConversationCallback callback) {
        IMStore.Data data = IMStore.get(conversationId);
        if (data == null && callback != null) callback.done(notFound());
        return data;
    }

    private AVIMException notFound() {
        return new AVIMException(AVException.OBJECT_NOT_FOUND, "Conversation not found: " + conversationId);
    }

    public void fetchInfoInBackground(AVIMConversationCallback callback) {
        IMStore.Data data = dataOrFail(callback);
        if (data == null) return;
        loadInfo(data);
        callback.done(null);
    }

    public void updateInfoInBackground(AVIMConversationCallback callback) {
        IMStore.Data data = dataOrFail(callback);
        if (data == null) return;
        synchronized (this) {
            synchronized (IMStore.class) {
                data.attributes.putAll(attributes);
            }
        }
        callback.done(null);
    }

    public void sendMessage(AVIMMessage message, AVIMConversationCallback callback) {
        IMStore.Data data = dataOrFail(callback);
        if (data == null) return;
        List<String> members;
        synchronized (IMStore.class) {
            message.from = client.getClientId();
            message.conversationId = conversationId;
            message.messageId = IMStore.newId();
            message.timestamp = message.receiptTimestamp = IMStore.nextTimestamp();
            data.messages.add(message);
            members = new ArrayList<>(data.members);
        }
        callback.done(null);
        for (String member : members) {
            if (member.equals(client.getClientId())) continue;
            AVIMClient other = AVIMClient.getOpenClient(member);
            if (other != null) AVIMMessageManager.dispatch(message, other.getConversation(conversationId), other);
            else IMStore.keepOffline(member, message);
        }
    }

    /** The newest messages, at most limit, oldest first. */
    public void queryMessages(int limit, AVIMMessagesQueryCallback callback) {
        queryMessages(null, Long.MAX_VALUE, limit, callback);
    }

    /** The messages before the given one (or, if its id is unknown, before the time), at most limit. */
    public void queryMessages(String beforeMessageId, long beforeTimestamp, int limit, AVIMMessagesQueryCallback callback) {
        IMStore.Data data = IMStore.get(conversationId);
        if (data == null) {
            callback.done(null, notFound());
            return;
        }
        List<AVIMMessage> result;
        synchronized (IMStore.class) {
            int end = 0;
            while (end < data.messages.size() && data.messages.get(end).timestamp < beforeTimestamp
                    && !data.messages.get(end).messageId.equals(beforeMessageId)) {
                end++;
            }
            result = new ArrayList<>(data.messages.subList(Math.max(0, end - limit), end));
        }
        callback.done(Collections.unmodifiableList(result), null);
    }
}
