/*
 * Keeps the avatar, name, content, time and delete views of one comment row; the constructor fills
 * every @Bind field from the given row view through ButterKnife.
 */
package com.obneno.sns.ui.ruyu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;

class CommentAdapter$ViewHolder {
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

    public CommentAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
