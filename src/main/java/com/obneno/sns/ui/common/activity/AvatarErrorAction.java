/*
 * Rx error callback that hands each Throwable to AvatarEditorActivity.showLocalError; it keeps no
 * state, so the one instance from getInstance serves every subscription.
 */
package com.obneno.sns.ui.common.activity;

import rx.functions.Action1;

/**
 * 头像异常行为
 */
final class AvatarErrorAction implements Action1<Throwable> {
    private static final AvatarErrorAction INSTANCE = new AvatarErrorAction();

    private AvatarErrorAction() {
    }

    /**
     * 得到头像异常行为
     * @return 头像异常行为
     */
    public static Action1<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable error) {
        AvatarEditorActivity.showLocalError(error);
    }
}
