/*
 * Adapts ChatMessageMapper to RxJava's OnSubscribe so that subscribing triggers conversion of the
 * captured message list.
 */
package com.obneno.sns.ui.im;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

final class MessageListOnSubscribe implements Observable.OnSubscribe {
    private final ChatMessageMapper mapper;
    private final List messages;

    private MessageListOnSubscribe(ChatMessageMapper mapper, List messages) {
        this.mapper = mapper;
        this.messages = messages;
    }

    public static Observable.OnSubscribe create(ChatMessageMapper mapper, List messages) {
        return new MessageListOnSubscribe(mapper, messages);
    }

    @Override
    public void call(Object lens) {
        // The subscriber is cast unchecked and receives the single converted list.
        mapper.convertMessages(messages, (Subscriber) lens);
    }
}
