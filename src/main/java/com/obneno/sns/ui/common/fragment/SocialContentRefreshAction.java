/*
 * An Rx callback that casts the emitted value to a raw List and passes it to
 * SocialContent.showComments.
 */
package com.obneno.sns.ui.common.fragment;

import java.util.List;

import rx.functions.Action1;

final class SocialContentRefreshAction implements Action1 {

    private final SocialContent content;

    private SocialContentRefreshAction(SocialContent content) {
        this.content = content;
    }

    public static Action1 create(SocialContent content) {
        return new SocialContentRefreshAction(content);
    }

    @Override
    public void call(Object comments) {
        // A value that is not a List makes this cast throw ClassCastException.
        content.showComments((List) comments);
    }
}
