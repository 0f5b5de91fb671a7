/*
 * Holds the views of one project row for ProjectButtAdapter, which fills them in bindProject.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;

public class ProjectButtAdapter$ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.tv_stage)
        TextView tv_stage;
        @Bind(R.id.tv_city)
        TextView tv_city;
        @Bind(R.id.tv_desc)
        TextView tv_desc;

        @Bind(R.id.img_logo)
        SimpleDraweeView img_logo;
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_subtitle)
        TextView tv_subtitle;
        @Bind(R.id.rl_detail)
        RelativeLayout rl_detail;
        @Bind(R.id.tv_date)
        TextView tv_date;

        public ProjectButtAdapter$ViewHolder(View itemView) {
            super(itemView);
            // The annotated fields are bound as soon as the holder is built, so they are ready
            // before any bindData call. The item view must contain every listed id.
            ButterKnife.bind(this, itemView);
        }
    }
