/*
 * Adapter for the horizontal friend preview strip, where each item is a single avatar image. Its
 * overrides give the base class the item_friend_horizontal layout and a ButterKnife-bound
 * ViewHolder. The raw list item passed to bindData is cast to Friend.
 */
package com.obneno.sns.ui.my.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.Friend;
import com.obneno.sns.ui.adapter.compat.BaseClickableRecyclerAdapter;

public class FriendPreviewAdapter extends BaseClickableRecyclerAdapter {
    public FriendPreviewAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView) {
        return newHolder(itemView);
    }

    @Override
    public void bindData(RecyclerView.ViewHolder item, Object bean) {
        // Both casts throw ClassCastException if the adapter receives a holder or item of another
        // type.
        bindFriend((ViewHolder) item, (Friend) bean);
    }

    public void bindFriend(ViewHolder viewHolder, Friend friend) {
        // The avatar URI is built by inserting avatar_id into a fixed image URL pattern ending in
        // .png.
        viewHolder.img_avatar.setImageURI(Uri.parse(String.format("http://images.example/sns/%s.png", friend.avatar_id)));
    }

    public ViewHolder newHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_friend_horizontal;
    }

    /**
     * 个人空间-朋友列表预览-摘要
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img_avatar)
        SimpleDraweeView img_avatar;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
