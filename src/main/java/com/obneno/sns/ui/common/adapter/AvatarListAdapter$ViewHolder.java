/*
 * Row holder for the avatar list that keeps one SimpleDraweeView, filled in from the inflated item
 * view.
 */
package com.obneno.sns.ui.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;

public class AvatarListAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.img_avatar)
    SimpleDraweeView img_avatar;

    public AvatarListAdapter$ViewHolder(View itemView) {
        super(itemView);
        // ButterKnife finds the binder by this class's name plus the $$ViewBinder suffix and runs
        // its bind here, so img_avatar is set before the constructor returns.
        ButterKnife.bind(this, itemView);
    }
}
