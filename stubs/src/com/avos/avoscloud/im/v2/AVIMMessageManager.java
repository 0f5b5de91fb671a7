// Stand-in for the LeanCloud IM SDK (com.avos.avoscloud.im.v2): keeps the message handlers and hands
// each received message to the handlers registered for its class (or a superclass of it), else to the
// default handler; on the main looper (at once when already on it).
package com.avos.avoscloud.im.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AVIMMessageManager {
    private static final Map<Class<?>, Set<MessageHandler>> handlers = new LinkedHashMap<>();
    private static AVIMMessageHandler defaultHandler;

    public static synchronized void registerMessageHandler(Class<? extends AVIMMessage> clazz, MessageHandler<?> handler) {
        Set<MessageHandler> set = handlers.get(clazz);
        if (set == null) handlers.put(clazz, set = new LinkedHashSet<>());
        set.add(handler);
    }

    public static synchronized void unregisterMessageHandler(Class<? extends AVIMMessage> clazz, MessageHandler<?> handler) {
        Set<MessageHandler> set = handlers.get(clazz);
        if (set != null) set.remove(handler);
    }

    public static synchronized void registerDefaultMessageHandler(AVIMMessageHandler handler) {
        defaultHandler = handler;
    }

    /** Messages travel as objects within the process, so typed classes need no registration here. */
    public static void registerAVIMMessageType(Class<? extends AVIMTypedMessage> type) {
    }

    @SuppressWarnings("unchecked")
    static void dispatch(final AVIMMessage message, final AVIMConversation conversation, final AVIMClient client) {
        final List<MessageHandler> targets = new ArrayList<>();
        synchronized (AVIMMessageManager.class) {
            for (Map.Entry<Class<?>, Set<MessageHandler>> e : handlers.entrySet()) {
                if (e.getKey().isInstance(message)) targets.addAll(e.getValue());
            }
            if (targets.isEmpty() && defaultHandler != null) targets.add(defaultHandler);
        }
        Runnable deliver = () -> {
            for (MessageHandler h : targets) h.onMessage(message, conversation, client);
        };
        if (Looper.myLooper() == Looper.getMainLooper()) deliver.run();
        else new Handler(Looper.getMainLooper()).post(deliver);
    }
}
