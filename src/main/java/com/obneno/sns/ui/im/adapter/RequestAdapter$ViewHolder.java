/*
 * Holds the avatar, title, message and agree/disagree buttons of a friend request row. The
 * constructor calls ButterKnife.bind, which fills the @Bind fields from the row view through
 * RequestAdapter$ViewHolder$$ViewBinder.
 */
package com.obneno.sns.ui.im.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;

public class RequestAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.img_avatar)
    SimpleDraweeView img_avatar;

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.tv_message)
    TextView tv_message;

    @Bind(R.id.btn_agree)
    Button btn_agree;

    @Bind(R.id.btn_disagree)
    Button btn_disagree;


    public RequestAdapter$ViewHolder(final View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
