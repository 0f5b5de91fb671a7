/*
 * Runnable that calls finish on the avatar editor activity it was created with, so closing that
 * screen can be handed to any code that accepts a Runnable.
 */
package com.obneno.sns.ui.common.activity;

/**
 * 关闭头像编辑界面
 */
final class FinishRunnable implements Runnable {
    private final AvatarEditorActivity activity;

    private FinishRunnable(AvatarEditorActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(AvatarEditorActivity activity) {
        return new FinishRunnable(activity);
    }

    @Override
    public void run() {
        activity.finish();
    }
}
