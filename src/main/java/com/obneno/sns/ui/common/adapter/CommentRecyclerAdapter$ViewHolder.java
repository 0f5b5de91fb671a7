/*
 * Row holder for a news comment, keeping the avatar, name, content, time and delete views;
 * ButterKnife.bind fills every field from the item view when the holder is built.
 */
package com.obneno.sns.ui.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;

class CommentRecyclerAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.img_avatar)
    SimpleDraweeView img_avatar;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_content)
    TextView tv_content;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_delete)
    TextView tv_delete;

    public CommentRecyclerAdapter$ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
