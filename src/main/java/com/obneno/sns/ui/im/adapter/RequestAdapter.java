/*
 * Lists friend requests in a RecyclerView using item_request rows. newViewHolder builds the
 * holders, and bindData casts each holder to RequestAdapter$ViewHolder before bindRequest fills
 * it, so every holder passed in must come from createViewHolder. The request type decides whether
 * agree and disagree buttons appear.
 */
package com.obneno.sns.ui.im.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.obneno.sns.R;
import com.obneno.sns.model.FriendRequest;
import com.obneno.sns.ui.adapter.compat.BaseClickableRecyclerAdapter;

public class RequestAdapter extends BaseClickableRecyclerAdapter<FriendRequest, RecyclerView.ViewHolder> {
    public RequestAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return newViewHolder(view);
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, FriendRequest data) {
        bindRequest((RequestAdapter$ViewHolder) holder, data);
    }

    public void bindRequest(RequestAdapter$ViewHolder holder, final FriendRequest request) {
        // The avatar URL is the img_base_url string resource formatted with the request's
        // avatar_id.
        holder.img_avatar.setImageURI(Uri.parse(getContext().getString(R.string.img_base_url, request.avatar_id)));
        // Both branches set the title from request.toString(); the message line is GONE when msg
        // is null or empty and shown otherwise.
        if (TextUtils.isEmpty(request.msg)) {
            holder.tv_title.setText(request.toString());
            holder.tv_message.setVisibility(View.GONE);
        } else {
            holder.tv_title.setText(request.toString());
            holder.tv_message.setText(request.msg);
            holder.tv_message.setVisibility(View.VISIBLE);
        }
        // Types 1 and 3 hide both buttons and type 2 shows both. Type 4 hides both buttons and
        // replaces the message line with a fixed prompt, even when msg had text. Any other value
        // changes no button visibility.
        switch (request.type) {
            case "1":
            case "3":
                holder.btn_agree.setVisibility(View.GONE);
                holder.btn_disagree.setVisibility(View.GONE);
                break;
            case "2":
                holder.btn_agree.setVisibility(View.VISIBLE);
                holder.btn_disagree.setVisibility(View.VISIBLE);
                break;
            case "4":
                holder.tv_message.setText("需要帮助？查看我们的共同好友");
                holder.tv_message.setVisibility(View.VISIBLE);
                holder.btn_agree.setVisibility(View.GONE);
                holder.btn_disagree.setVisibility(View.GONE);
                break;
        }
    }

    public RequestAdapter$ViewHolder newViewHolder(View view) {
        return new RequestAdapter$ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_request;
    }
}
