// Stand-in for the LeanCloud IM service: the in-process store of conversations (members, attributes)
// and the messages sent to them, shared by every AVIMClient of the process.
package com.avos.avoscloud.im.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class IMStore {
    static final class Data {
        final String id;
        final List<String> members;
        final Map<String, Object> attributes = new HashMap<>();
        final List<AVIMMessage> messages = new ArrayList<>();

        Data(String id, List<String> members) {
            this.id = id;
            this.members = members;
        }
    }

    static final Map<String, Data> conversations = new LinkedHashMap<>();
    /** The messages sent to each closed client, handed to it when it opens. */
    private static final Map<String, List<AVIMMessage>> offline = new HashMap<>();
    private static long lastTimestamp;

    private IMStore() {
    }

    static synchronized Data get(String conversationId) {
        return conversations.get(conversationId);
    }

    static synchronized void keepOffline(String clientId, AVIMMessage message) {
        List<AVIMMessage> list = offline.get(clientId);
        if (list == null) offline.put(clientId, list = new ArrayList<>());
        list.add(message);
    }

    static synchronized List<AVIMMessage> takeOffline(String clientId) {
        List<AVIMMessage> list = offline.remove(clientId);
        return list == null ? new ArrayList<>() : list;
    }

    /** Strictly increasing, so history order and "before" queries are exact. */
    static synchronized long nextTimestamp() {
        lastTimestamp = Math.max(System.currentTimeMillis(), lastTimestamp + 1);
        return lastTimestamp;
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }
}
