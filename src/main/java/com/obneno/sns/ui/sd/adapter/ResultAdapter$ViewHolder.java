/*
 * Holds the views of one search result item. ButterKnife.bind in the constructor fills the
 * annotated fields through the binder class named after this holder.
 */
package com.obneno.sns.ui.sd.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;

public class ResultAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.img_logo)
    SimpleDraweeView img_logo;
    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.tv_subtitle)
    TextView tv_subtitle;
    @Bind(R.id.tv_tags)
    TextView tv_tags;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_type)
    TextView tv_type;

    public ResultAdapter$ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
