/*
 * Shows a list of Like records in item_like_list rows with avatar, name, job and formatted
 * creation date. Rows are built by newViewHolder, whose ButterKnife-bound holder gives bindLike
 * its four views, and bindData forwards each record to bindLike.
 */
package com.obneno.sns.ui.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.Like;
import com.obneno.sns.ui.adapter.compat.BaseClickableRecyclerAdapter;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DateUtils;

public class LikeListAdapter extends BaseClickableRecyclerAdapter<Like, RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return newViewHolder(view);
    }

    @Override
    public void bindData(RecyclerView.ViewHolder viewHolder, Like data) {
        bindLike((ViewHolder) viewHolder, data);
    }

    public LikeListAdapter(Context context) {
        super(context);
    }

    public void bindLike(ViewHolder holder, Like like){
        // A null avatar id clears the image explicitly, so a reused row does not keep the avatar
        // of the Like it showed before.
        if(like.avatar_id != null) {
            holder.img_avatar.setImageURI(AppUtils.getImageUri(false, like.avatar_id));
        }else {
            holder.img_avatar.setImageURI(null);
        }
        holder.tv_name.setText(like.real_name);
        holder.tv_job.setText(like.job);
        holder.tv_date.setText(DateUtils.format(like.create_at));
    }

    public ViewHolder newViewHolder(View view){
        return new ViewHolder(view);
    }

    /**
     * Every field is filled by ButterKnife.bind in the constructor, so the holder is ready for
     * bindLike as soon as it is built.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.img_avatar) SimpleDraweeView img_avatar;
        @Bind(R.id.tv_name) TextView tv_name;
        @Bind(R.id.tv_job) TextView tv_job;
        @Bind(R.id.tv_date) TextView tv_date;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_like_list;
    }
}
