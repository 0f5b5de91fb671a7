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
    private static long lastTimestamp;

    private IMStore() {
    }

    static synchronized Data get(String conversationId) {
        return conversations.get(conversationId);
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
