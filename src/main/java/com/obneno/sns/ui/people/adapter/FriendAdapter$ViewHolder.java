/*
 * Holds the views of one person row built by FriendAdapter.getView. The constructor hands itself
 * and the row view to ButterKnife.bind, which sets each @Bind field to the view with that id.
 */
package com.obneno.sns.ui.people.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;

class FriendAdapter$ViewHolder {

    @Bind(R.id.img_avatar)
    SimpleDraweeView img_avatar;
    @Bind(R.id.tv_catalog)
    TextView tv_catalog;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_job)
    TextView tv_job;
    @Bind(R.id.tv_type)
    TextView tv_type;
    @Bind(R.id.img_v)
    ImageView img_v;

    FriendAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
