/*
 * Adapts ChatMessageMapper.loadChatItems into an RxJava Func1 so it can serve as a map step: the
 * untyped input is cast to List and whatever loadChatItems returns is passed on.
 */
package com.obneno.sns.ui.im.activity;

import java.util.List;

import com.obneno.sns.ui.im.ChatMessageMapper;

import rx.functions.Func1;

final class ContactListMapper implements Func1 {
    private final ChatMessageMapper manager;

    private ContactListMapper(ChatMessageMapper manager) {
        this.manager = manager;
    }

    public static Func1 create(ChatMessageMapper manager) {
        return new ContactListMapper(manager);
    }

    @Override
    public Object call(Object list) {
        return manager.loadChatItems((List) list);
    }
}
