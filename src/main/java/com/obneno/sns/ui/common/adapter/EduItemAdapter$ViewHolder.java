/*
 * Row holder for a school choice entry, keeping the name and country text views that
 * ButterKnife.bind fills when the holder is built.
 */
package com.obneno.sns.ui.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;

public class EduItemAdapter$ViewHolder extends RecyclerView.ViewHolder {

    /* 教育 */
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_country)
    TextView tv_country;

    public EduItemAdapter$ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
