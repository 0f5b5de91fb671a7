/*
 * RxJava callback that passes each error it receives to ConversationFragment.showLoadError. Its
 * input is cast to Throwable.
 */
package com.obneno.sns.ui.main;

import rx.functions.Action1;

final class ConversationErrorConsumer implements Action1 {
    private final ConversationFragment fragment;

    private ConversationErrorConsumer(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ConversationFragment fragment) {
        return new ConversationErrorConsumer(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.showLoadError((Throwable) o);
    }
}
