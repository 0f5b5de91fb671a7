/*
 * An Rx callback that casts the emitted value to a raw List and passes it to
 * SocialContent.showLikes.
 */
package com.obneno.sns.ui.common.fragment;

import java.util.List;

import rx.functions.Action1;

final class SocialContentListAction implements rx.functions.Action1 {
    private final SocialContent content;

    private SocialContentListAction(SocialContent content) {
        this.content = content;
    }

    public static Action1 create(SocialContent content) {
        return new SocialContentListAction(content);
    }

    @Override
    public void call(Object likeModels) {
        // A value that is not a List makes this cast throw ClassCastException.
        content.showLikes((List) likeModels);
    }
}
