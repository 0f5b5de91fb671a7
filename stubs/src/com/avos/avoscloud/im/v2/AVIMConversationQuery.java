// Stand-in for the LeanCloud IM SDK (com.avos.avoscloud.im.v2): finds conversations of the in-process
// IM by id ("objectId"), by attribute and by members; answers at once.
package com.avos.avoscloud.im.v2;

import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tests the conditions locally against the in-process store, using Java equality on stored values,
 * unlike the LeanCloud service, which sends the query to its server and answers from there.
 */
public class AVIMConversationQuery {
    private final AVIMClient client;
    private final Map<String, Object> equalTo = new HashMap<>();
    private final List<String> members = new ArrayList<>();

    AVIMConversationQuery(AVIMClient client) {
        this.client = client;
    }

    public AVIMConversationQuery whereEqualTo(String key, Object value) {
        equalTo.put(key, value);
        return this;
    }

    /** Only conversations having all these members. */
    public AVIMConversationQuery containsMembers(List<String> members) {
        this.members.addAll(members);
        return this;
    }

    public void findInBackground(AVIMConversationQueryCallback callback) {
        List<IMStore.Data> found = new ArrayList<>();
        synchronized (IMStore.class) {
            for (IMStore.Data d : IMStore.conversations.values()) {
                if (matches(d)) found.add(d);
            }
        }
        List<AVIMConversation> result = new ArrayList<>();
        for (IMStore.Data d : found) {
            AVIMConversation conversation = client.getConversation(d.id);
            conversation.loadInfo(d);
            result.add(conversation);
        }
        callback.done(result, null);
    }

    private boolean matches(IMStore.Data d) {
        if (!d.members.containsAll(members)) return false;
        for (Map.Entry<String, Object> e : equalTo.entrySet()) {
            Object actual = e.getKey().equals("objectId") ? d.id : d.attributes.get(e.getKey());
            if (actual == null ? e.getValue() != null : !actual.equals(e.getValue())) return false;
        }
        return true;
    }
}
