// Stand-in for the LeanCloud IM SDK (com.avos.avoscloud.im.v2): one IM user of the in-process IM. It
// opens and closes, creates, gets and queries conversations; callbacks answer at once on the calling
// thread. Messages to an open client reach the handlers of AVIMMessageManager; those sent while it was
// closed, when it opens.
package com.avos.avoscloud.im.v2;

import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class AVIMClient {
    private static final Map<String, AVIMClient> clients = new HashMap<>();
    private static AVIMClientEventHandler clientEventHandler;

    private final String clientId;
    private final Map<String, AVIMConversation> conversations = new HashMap<>();
    private volatile boolean open;

    private AVIMClient(String clientId) {
        this.clientId = clientId;
    }

    public static synchronized AVIMClient getInstance(String clientId) {
        AVIMClient client = clients.get(clientId);
        if (client == null) clients.put(clientId, client = new AVIMClient(clientId));
        return client;
    }

    /** The opened client of this IM id, or null. */
    static synchronized AVIMClient getOpenClient(String clientId) {
        AVIMClient client = clients.get(clientId);
        return client != null && client.open ? client : null;
    }

    public static void setClientEventHandler(AVIMClientEventHandler handler) {
        clientEventHandler = handler;
    }

    public String getClientId() {
        return clientId;
    }

    public void open(AVIMClientCallback callback) {
        open = true;
        callback.done(this, null);
        for (AVIMMessage message : IMStore.takeOffline(clientId)) {
            AVIMMessageManager.dispatch(message, getConversation(message.getConversationId()), this);
        }
    }

    public void close(AVIMClientCallback callback) {
        open = false;
        callback.done(this, null);
    }

    /** This client's view of the conversation; fetchInfoInBackground tells whether it exists. */
    public synchronized AVIMConversation getConversation(String conversationId) {
        AVIMConversation conversation = conversations.get(conversationId);
        if (conversation == null) {
            conversations.put(conversationId, conversation = new AVIMConversation(this, conversationId));
        }
        return conversation;
    }

    public AVIMConversationQuery getQuery() {
        return new AVIMConversationQuery(this);
    }

    /**
     * Creates a conversation of the members and this client. With isUnique, an existing conversation
     * of exactly these members is answered instead.
     */
    public void createConversation(List<String> members, String name, Map<String, Object> attributes,
                                   boolean isTransient, boolean isUnique, AVIMConversationCreatedCallback callback) {
        List<String> all = new ArrayList<>(members);
        if (!all.contains(clientId)) all.add(clientId);
        IMStore.Data data = null;
        synchronized (IMStore.class) {
            if (isUnique) {
                for (IMStore.Data d : IMStore.conversations.values()) {
                    if (new HashSet<>(d.members).equals(new HashSet<>(all))) {
                        data = d;
                        break;
                    }
                }
            }
            if (data == null) {
                data = new IMStore.Data(IMStore.newId(), all);
                if (attributes != null) data.attributes.putAll(attributes);
                IMStore.conversations.put(data.id, data);
            }
        }
        AVIMConversation conversation = getConversation(data.id);
        conversation.loadInfo(data);
        callback.done(conversation, null);
    }
}
