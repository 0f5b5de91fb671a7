/*
 * Row holder for ExhibitPreviewAdapter's list view. Unlike ExhibitAdapter's holder it extends
 * nothing, and it only keeps the exhibition row's title, date, address, like-count and avatar
 * views.
 */
package com.obneno.sns.ui.ruyu.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;

public class ExhibitPreviewAdapter$ViewHolder {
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

    /**
     * Package-private, so instances come from this package, such as
     * ExhibitPreviewAdapter.createViewHolder.
     */
    ExhibitPreviewAdapter$ViewHolder(View itemView) {
        ButterKnife.bind(this, itemView);
    }
}
