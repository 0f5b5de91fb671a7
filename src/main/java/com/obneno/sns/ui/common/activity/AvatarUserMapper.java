/*
 * Rx function from User to Boolean that returns AvatarEditorActivity.hasAvatar for each user; it
 * is stateless, so the single instance from getInstance is reused.
 */
package com.obneno.sns.ui.common.activity;

import com.obneno.sns.model.User;

import rx.functions.Func1;

/**
 * 头像用户映射
 */
final class AvatarUserMapper implements Func1<User, Boolean> {
    private static final AvatarUserMapper INSTANCE = new AvatarUserMapper();

    private AvatarUserMapper() {
    }

    /**
     * 得到头像用户映射
     * @return 头像用户映射
     */
    public static Func1<User, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean call(User user) {
        return AvatarEditorActivity.hasAvatar(user);
    }
}
