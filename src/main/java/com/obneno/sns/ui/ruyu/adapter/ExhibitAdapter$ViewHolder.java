/*
 * Row holder for ExhibitAdapter's RecyclerView: keeps the title, date, address, like count,
 * like-mates container and three avatar views of one exhibition row.
 */
package com.obneno.sns.ui.ruyu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;

public class ExhibitAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.tv_addr)
    TextView tv_addr;
    @Bind(R.id.tv_like_counts)
    TextView tv_like_counts;
    @Bind(R.id.ll_like_mates)
    LinearLayout ll_like_mates;
    @Bind(R.id.img_avatar1)
    SimpleDraweeView img_avatar1;
    @Bind(R.id.img_avatar2)
    SimpleDraweeView img_avatar2;
    @Bind(R.id.img_avatar3)
    SimpleDraweeView img_avatar3;

    ExhibitAdapter$ViewHolder(View itemView) {
        // super keeps itemView for RecyclerView, and the @Bind fields are then filled from that
        // same view.
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
