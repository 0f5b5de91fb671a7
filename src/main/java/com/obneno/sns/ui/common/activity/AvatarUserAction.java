/*
 * Rx callback that passes each emitted User to the activity's showAvatar; create makes one
 * instance per activity and keeps that activity reference.
 */
package com.obneno.sns.ui.common.activity;

import com.obneno.sns.model.User;

import rx.functions.Action1;

/**
 * 头像用户行为
 */
final class AvatarUserAction implements Action1<User> {
    private final AvatarEditorActivity activity;

    private AvatarUserAction(AvatarEditorActivity activity) {
        this.activity = activity;
    }

    public static Action1<User> create(AvatarEditorActivity activity) {
        return new AvatarUserAction(activity);
    }

    @Override
    public void call(User user) {
        activity.showAvatar(user);
    }
}
