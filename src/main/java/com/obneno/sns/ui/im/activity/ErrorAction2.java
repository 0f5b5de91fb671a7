/*
 * Wraps IMChatActivity.handleConversationError as an RxJava Action1 for use as an error consumer;
 * the incoming object is cast to Throwable, so any other type fails with ClassCastException.
 */
package com.obneno.sns.ui.im.activity;

import rx.functions.Action1;

final class ErrorAction2 implements Action1 {
    private final IMChatActivity activity;

    private ErrorAction2(IMChatActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(IMChatActivity activity) {
        return new ErrorAction2(activity);
    }

    @Override
    public void call(Object throwable) {
        activity.handleConversationError((Throwable) throwable);
    }
}
