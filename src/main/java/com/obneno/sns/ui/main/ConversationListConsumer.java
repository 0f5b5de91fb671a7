/*
 * RxJava callback that casts each emitted value to a List and passes it to
 * ConversationFragment.showConversations for display.
 */
package com.obneno.sns.ui.main;

import java.util.List;

import rx.functions.Action1;

final class ConversationListConsumer implements Action1 {
    private final ConversationFragment fragment;

    private ConversationListConsumer(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ConversationFragment fragment) {
        return new ConversationListConsumer(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.showConversations((List) o);
    }
}
