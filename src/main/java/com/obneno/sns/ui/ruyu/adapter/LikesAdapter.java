/*
 * Shows Friend items as like rows in a list, using the item_likes_vertical layout and
 * LikesAdapter$ViewHolder.
 */
package com.obneno.sns.ui.ruyu.adapter;

import android.net.Uri;
import android.view.View;

import com.obneno.sns.R;
import com.obneno.sns.model.Friend;
import com.obneno.sns.ui.adapter.compat.BaseClickableListAdapter;
import com.obneno.sns.util.DateUtils;

/**
 * Adapter for displaying like items in list view
 */
public class LikesAdapter extends BaseClickableListAdapter<Friend, LikesAdapter$ViewHolder> {
    /**
     * The base receives a null context; bindData here needs none. The constructor is protected, so
     * only subclasses and this package can create the adapter.
     */
    protected LikesAdapter() {
        super(null);
    }

    /**
     * avatar_id is parsed as the complete image URI, whereas CommentAdapter formats its avatar id
     * into img_base_url.
     */
    @Override
    public void bindData(LikesAdapter$ViewHolder holder, Friend item) {
        //bind data
        //avatar image
        holder.img_avatar.setImageURI(Uri.parse(item.avatar_id));
        //name
        holder.tv_name.setText(item.real_name);
        //time
        holder.tv_time.setText(DateUtils.formatDate(item.update_at));
    }

    @Override
    public LikesAdapter$ViewHolder createViewHolder(View view) {
        return new LikesAdapter$ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_likes_vertical;
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).id.hashCode();
    }

}
