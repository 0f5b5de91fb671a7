/*
 * Holds the five views of an outbound serve inquiry item. The constructor fills them through the
 * binder class named after this holder.
 */
package com.obneno.sns.ui.sd.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;

public class ServeInquiryOutAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.rl_preview_serve)
    RelativeLayout rl_preview_serve;
    @Bind(R.id.ll_company)
    LinearLayout ll_company;
    @Bind(R.id.ll_company_parent)
    LinearLayout ll_company_parent;
    @Bind(R.id.tv_kind)
    TextView tv_kind;
    @Bind(R.id.tv_description)
    TextView tv_description;

    public ServeInquiryOutAdapter$ViewHolder(View itemView) {
        super(itemView);
        // The fields are null until this returns, so the views are usable only after construction.
        ButterKnife.bind(this, itemView);
    }
}
