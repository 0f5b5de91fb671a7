/*
 * Recycler adapter that renders comments. Each row gets an avatar image, author name, text and
 * formatted time, and a delete control shown only on the current user's own comments.
 */
package com.obneno.sns.ui.common.adapter;

import android.net.Uri;
import android.view.View;

import com.obneno.sns.R;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.model.Comment;
import com.obneno.sns.ui.adapter.compat.BaseClickableRecyclerAdapter;
import com.obneno.sns.util.DateUtils;

public class CommentRecyclerAdapter extends BaseClickableRecyclerAdapter<Comment, CommentRecyclerAdapter$ViewHolder> {
    protected CommentRecyclerAdapter() {
        super(null);
    }

    public void bindData(CommentRecyclerAdapter$ViewHolder holder, Comment comment) {
        if (comment.avatar_id != null) {
            // The avatar URL comes from the img_base_url string resource formatted with the avatar
            // id.
            String avatarUrl = getContext().getString(R.string.img_base_url, comment.avatar_id);
            holder.img_avatar.setImageURI(Uri.parse(avatarUrl));
        } else {
            // Clearing the image when the id is missing keeps a recycled row from showing the
            // previous comment's avatar.
            holder.img_avatar.setImageURI(null);
        }
        holder.tv_name.setText(comment.real_name);
        holder.tv_content.setText(comment.comment);
        holder.tv_time.setText(DateUtils.format(comment.create_at));
        // The delete view is visible only when the comment's user_id equals Prefs.getPhoneUpper();
        // any other author gets GONE, which also frees its space.
        holder.tv_delete.setVisibility(comment.user_id.equals(Prefs.getPhoneUpper()) ? View.VISIBLE : View.GONE);
    }


    public CommentRecyclerAdapter$ViewHolder createViewHolder(View view) {
        return new CommentRecyclerAdapter$ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_news_comment;
    }
}
