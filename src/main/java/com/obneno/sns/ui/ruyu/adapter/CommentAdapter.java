/*
 * Shows Comment items as list rows by overriding the hooks of BaseClickableListAdapter: the
 * item_news_comment layout, a holder factory, per-item binding and a row id.
 */
package com.obneno.sns.ui.ruyu.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.obneno.sns.R;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.model.Comment;
import com.obneno.sns.ui.adapter.compat.BaseClickableListAdapter;
import com.obneno.sns.util.DateUtils;

/**
 * Adapter for displaying comment items in listview
 */
public class CommentAdapter extends BaseClickableListAdapter<Comment, CommentAdapter$ViewHolder> {
    public CommentAdapter(Context context) {
        super(context);
    }

    /**
     * Every view is written on every call, the avatar included, so a reused holder keeps nothing
     * from its last item. user_id must be non-null because equals is called on it, and the delete
     * view shows only when user_id matches Prefs.getPhoneUpper().
     */
    @Override
    public void bindData(CommentAdapter$ViewHolder holder, Comment item) {
        //bind data
        if (item.avatar_id != null) {
            //avatar image
            String url = context.getString(R.string.img_base_url, item.avatar_id);
            holder.img_avatar.setImageURI(Uri.parse(url));
        } else {
            //unset previous avatar
            holder.img_avatar.setImageURI(null);
        }
        //name
        holder.tv_name.setText(item.real_name);
        //content
        holder.tv_content.setText(item.comment);
        //time
        holder.tv_time.setText(DateUtils.formatDate(item.create_at));
        //delete button
        holder.tv_delete.setVisibility(item.user_id.equals(Prefs.getPhoneUpper()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public CommentAdapter$ViewHolder createViewHolder(View view) {
        return new CommentAdapter$ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_news_comment;
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the hash of the author's user_id, so it depends only on who wrote the
        // comment.
        return this.getItem(position).user_id.hashCode();
    }

}
