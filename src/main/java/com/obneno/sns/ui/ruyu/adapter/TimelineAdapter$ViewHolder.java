/*
 * Holds the four text views of a timeline row, filled in by ButterKnife.bind from the row view
 * passed to the constructor.
 */
package com.obneno.sns.ui.ruyu.adapter;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;

public class TimelineAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_content)
    TextView tv_content;
    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.tv_hit)
    TextView tv_hit;

    public TimelineAdapter$ViewHolder(View itemView) {
        super(itemView);
        // Binding must come before the setTypeface calls below, because the fields are null until
        // it runs. tv_content keeps whatever typeface its layout gives it.
        ButterKnife.bind(this, itemView);
        tv_title.setTypeface(Typeface.DEFAULT);
        tv_date.setTypeface(Typeface.DEFAULT);
        tv_hit.setTypeface(Typeface.DEFAULT);
    }
}
