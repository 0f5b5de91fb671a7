/*
 * Lets SdSocialBlock post a comment through an SdSocialBlock.OnInsertComment. insert hands the
 * text to SdDetailActivity.insertComment and returns its Observable, built from the kind and the
 * id read from the current intent.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.ui.sd.common.block.SdSocialBlock;

import rx.Observable;

/**
 * 评论处理。
 */
final class CommentInsertListener implements SdSocialBlock.OnInsertComment {
    private final SdDetailActivity activity;

    private CommentInsertListener(final SdDetailActivity activity) {
        this.activity = activity;
    }

    public static SdSocialBlock.OnInsertComment create(final SdDetailActivity activity) {
        return new CommentInsertListener(activity);
    }


    @Override
    public Observable insert(final String text) {
        return activity.insertComment(text);
    }
}
