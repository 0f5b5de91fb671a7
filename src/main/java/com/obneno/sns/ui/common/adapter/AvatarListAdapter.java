/*
 * Recycler adapter that shows a row of avatar images from URL strings, sizing each square item
 * from a dp value given at construction.
 */
package com.obneno.sns.ui.common.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obneno.sns.R;
import com.obneno.sns.ui.adapter.compat.BaseClickableRecyclerAdapter;
import com.obneno.sns.util.DensityUtil;

public class AvatarListAdapter extends BaseClickableRecyclerAdapter<String, AvatarListAdapter$ViewHolder> {
    /**
     * Avatar edge length in dp; the one-argument constructor uses 36.
     */
    private int size;

    public AvatarListAdapter(Context context) {
        this(context, 36);
    }

    public AvatarListAdapter(Context context, int size) {
        super(context);
        this.size = size;
    }

    public void bindData(AvatarListAdapter$ViewHolder holder, String url) {
        // The dp size is converted to pixels for the layout params; padding is a sixth of that by
        // integer division, e.g. 108 px gives 18 px margins on each side.
        int length = DensityUtil.dpToPx(getContext(), size);
        int padding = length / 6;

        // New params are set on every bind, so recycled holders always take this adapter's size.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(length, length);
        params.setMargins(padding, padding, padding, padding);
        holder.img_avatar.setLayoutParams(params);

        // A null URL clears the image instead of being parsed.
        holder.img_avatar.setImageURI(url == null ? null : Uri.parse(url));
    }


    @Override
    public AvatarListAdapter$ViewHolder createViewHolder(View view) {
        return new AvatarListAdapter$ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_friend_horizontal;
    }
}
