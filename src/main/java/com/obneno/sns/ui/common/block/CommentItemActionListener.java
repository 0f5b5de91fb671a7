/*
 * A list-item callback that hands the int and the item to SimpleSocialBlock.onCommentItemAction,
 * treating the item as a Comment.
 */
package com.obneno.sns.ui.common.block;

import com.obneno.sns.model.Comment;
import com.obneno.sns.ui.adapter.compat.ClickCallback;

final class CommentItemActionListener implements ClickCallback {
    private final SimpleSocialBlock block;

    private CommentItemActionListener(SimpleSocialBlock block) {
        this.block = block;
    }

    @Override
    public void onClick(int i, Object obj) {
        // The cast lets only a Comment or null through; an item of any other type throws
        // ClassCastException here.
        block.onCommentItemAction(i, (Comment) obj);
    }

    public static ClickCallback of(SimpleSocialBlock block) {
        return new CommentItemActionListener(block);
    }
}
