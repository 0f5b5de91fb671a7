/*
 * Holds the views of one invite row. The constructor passes itself to ButterKnife.bind, which sets
 * each @Bind field to the view with that id. InviteContactAdapter stores this holder as the row's
 * tag.
 */
package com.obneno.sns.ui.people.adapter;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;

public class InviteContactAdapter$ViewHolder {

    @Bind(R.id.img_avatar)
    SimpleDraweeView img_avatar;
    @Bind(R.id.tv_invite)
    AppCompatButton tv_invite;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_number)
    TextView tv_number;
    @Bind(R.id.tv_catalog)
    TextView tv_catalog;
    @Bind(R.id.tv_invite_code)
    TextView tv_invite_code;

    InviteContactAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
