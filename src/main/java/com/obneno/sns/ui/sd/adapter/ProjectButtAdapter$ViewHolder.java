/*
 * Holds the views of one project list item. ButterKnife.bind in the constructor fills each
 * annotated field through the binder class whose name is this holder's class name followed by
 * $$ViewBinder.
 */
package com.obneno.sns.ui.sd.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;

public class ProjectButtAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.img_logo)
    SimpleDraweeView img_logo;
    @Bind(R.id.rl_detail)
    RelativeLayout rl_detail;
    @Bind(R.id.tv_city)
    TextView tv_city;
    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.tv_desc)
    TextView tv_desc;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_stage)
    TextView tv_stage;
    @Bind(R.id.tv_subtitle)
    TextView tv_subtitle;
    @Bind(R.id.tv_title)
    TextView tv_title;

    public ProjectButtAdapter$ViewHolder(View itemView) {
        super(itemView);
        // Until this call returns, the fields are null. Code may read them only after
        // construction.
        ButterKnife.bind(this, itemView);
    }
}
