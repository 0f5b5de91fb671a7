/*
 * Callback that SocialFooter calls after a comment send succeeds.
 */
package com.obneno.sns.ui.common.fragment;

public interface CommentListener {
    void onCommentPosted();
}
