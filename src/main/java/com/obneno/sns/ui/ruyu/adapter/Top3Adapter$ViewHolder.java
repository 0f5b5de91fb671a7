/*
 * Holds the five views of one top-three row as a plain object, kept as the row view's tag by
 * Top3Adapter and filled by ButterKnife.bind in the constructor.
 */
package com.obneno.sns.ui.ruyu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;

class Top3Adapter$ViewHolder {
    @Bind(R.id.tv_source)
    TextView tv_source;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.img_title)
    SimpleDraweeView img_title;
    @Bind(R.id.tv_hit)
    TextView tv_hint;
    @Bind(R.id.tv_from)
    TextView tv_from;

    Top3Adapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
