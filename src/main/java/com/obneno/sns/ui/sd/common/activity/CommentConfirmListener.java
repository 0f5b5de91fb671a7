package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.model.Comment;
import com.obneno.sns.ui.common.ConfirmCallback;

/**
 * Captures the Comment when the confirm dialog is built, so confirming hands that same comment to
 * deleteComment without another lookup.
 */
final class CommentConfirmListener implements ConfirmCallback {

    private final DetailActivity activity;
    private final Comment comment;

    private CommentConfirmListener(DetailActivity activity, Comment comment) {
        this.activity = activity;
        this.comment = comment;
    }

    public static ConfirmCallback create(DetailActivity activity, Comment comment) {
        return new CommentConfirmListener(activity, comment);
    }

    @Override
    public void onConfirm() {
        activity.deleteComment(comment);
    }
}
