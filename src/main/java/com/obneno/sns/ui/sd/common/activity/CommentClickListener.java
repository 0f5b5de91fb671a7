/*
 * Binds one Comment to a click handler: create captures the DetailActivity and the comment, and
 * each click passes that same comment plus the clicked view to onCommentClick.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.view.View;

import com.obneno.sns.model.Comment;

final class CommentClickListener implements View.OnClickListener {
    private final DetailActivity activity;
    private final Comment comment;

    private CommentClickListener(DetailActivity activity, Comment comment) {
        this.activity = activity;
        this.comment = comment;
    }

    public static View.OnClickListener create(DetailActivity activity, Comment comment) {
        return new CommentClickListener(activity, comment);
    }

    @Override
    public void onClick(View v) {
        activity.onCommentClick(comment, v);
    }
}
