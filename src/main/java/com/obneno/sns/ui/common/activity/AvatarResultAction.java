/*
 * Rx success callback that forwards a save Result to the activity's onSaveResult, together with a
 * text fixed when the action is built.
 */
package com.obneno.sns.ui.common.activity;

import com.obneno.sns.model.Result;

import rx.functions.Action1;

/**
 * 头像结果行为
 */
final class AvatarResultAction implements Action1<Result> {
    private final AvatarEditorActivity activity;
    /**
     * Captured at creation, so each subscription reports the text it was started with.
     */
    private final String text;

    private AvatarResultAction(AvatarEditorActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    public static Action1<Result> create(AvatarEditorActivity activity, String text) {
        return new AvatarResultAction(activity, text);
    }

    @Override
    public void call(Result result) {
        activity.onSaveResult(text, result);
    }
}
