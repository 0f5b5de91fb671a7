package com.obneno.sns.ui.sd.common.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Holder for the like and comment widgets under a detail. It is created by a subclass's
 * createFooterViews and used by DetailActivity to show likes and comments and the comment input.
 */
public class CommentViews {
    public RecyclerView commentRecyclerView;
    public RecyclerView likeRecyclerView;
    public TextView likeCount;
    public View likeTitle;
    public TextView likeAction;
    public TextView commentAction;
    public View commentCount;
    public View commentLayout;
    public View commentInputLayout;
    public View submitCompentBtn;
    public EditText replyEdittext;
    public View cancelReplyView;
    public TextView inviteView;
    public TextView buttView;
}
