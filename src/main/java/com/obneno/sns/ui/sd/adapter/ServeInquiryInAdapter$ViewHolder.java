/*
 * Declares the one annotated view of an inbound serve inquiry item, a RelativeLayout the matching
 * binder class fills.
 */
package com.obneno.sns.ui.sd.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.obneno.sns.R;

public class ServeInquiryInAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.rl_preview_serve)
    RelativeLayout rl_preview_serve;

    protected ServeInquiryInAdapter$ViewHolder() {
        super(null);
    }
}
