package com.avos.avoscloud.im.v2;

import android.app.Application;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InProcessImTest {
    private final List<Object> got = new ArrayList<>();

    private AVIMClient open(String id) {
        AVIMClient client = AVIMClient.getInstance(id);
        client.open(new AVIMClientCallback() {
            @Override public void done(AVIMClient c, AVIMException e) {
            }
        });
        return client;
    }

    private final AVIMConversationCallback record = new AVIMConversationCallback() {
        @Override public void done(AVIMException e) {
            got.add(e);
        }
    };

    private final AVIMMessagesQueryCallback history = new AVIMMessagesQueryCallback() {
        @Override public void done(List<AVIMMessage> messages, AVIMException e) {
            got.add(messages);
        }
    };

    @Test
    public void messageReachesOtherMemberAndHistory() {
        AVIMClient alice = open("alice-1");
        final AVIMClient bob = open("bob-1");
        AVIMMessageManager.registerMessageHandler(AVIMMessage.class, new AVIMMessageHandler() {
            @Override public void onMessage(AVIMMessage message, AVIMConversation conversation, AVIMClient client) {
                if (client == bob) got.add(message);
            }
        });
        final AVIMConversation[] created = new AVIMConversation[1];
        alice.createConversation(Collections.singletonList("bob-1"), "", null, false, true, new AVIMConversationCreatedCallback() {
            @Override public void done(AVIMConversation conversation, AVIMException e) {
                created[0] = conversation;
            }
        });
        AVIMMessage first = new AVIMMessage();
        first.setContent("hi");
        created[0].sendMessage(first, record);
        AVIMMessage second = new AVIMMessage();
        second.setContent("there");
        created[0].sendMessage(second, record);

        // Each send succeeds, then reaches bob's handler (not alice's own).
        assertEquals(Arrays.asList(null, first, null, second), got);
        assertEquals("alice-1", first.getFrom());
        got.clear();

        AVIMConversation bobsView = bob.getConversation(created[0].getConversationId());
        bobsView.queryMessages(40, history);
        bobsView.queryMessages(second.getMessageId(), second.getTimestamp(), 20, history);
        assertEquals(2, ((List<?>) got.get(0)).size());
        assertEquals(Collections.singletonList(first), got.get(1));
    }

    @Test
    public void unknownConversationAnswersCode104() {
        open("carol-1").getConversation("missing").fetchInfoInBackground(record);
        assertEquals(AVException.OBJECT_NOT_FOUND, ((AVIMException) got.get(0)).getCode());
    }
}
