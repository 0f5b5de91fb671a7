/*
 * RxJava map function that turns each emitted list into a contact list through
 * ConversationManager.toContactList. The untyped input is cast to List first.
 */
package com.obneno.sns.ui.main;

import com.obneno.sns.conversation.ConversationManager;

import java.util.List;

import rx.functions.Func1;

final class ListMapper implements Func1 {
    private final ConversationManager source;

    private ListMapper(ConversationManager source) {
        this.source = source;
    }

    public static Func1 create(ConversationManager source) {
        return new ListMapper(source);
    }

    @Override
    public Object call(Object o) {
        return source.toContactList((List) o);
    }
}
