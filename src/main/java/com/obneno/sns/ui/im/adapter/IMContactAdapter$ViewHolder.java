/*
 * Holds the views of one contact row plus a BadgeView built from the adapter's context. The badge
 * is created per holder and is not among the fields ButterKnife fills from the row layout.
 */
package com.obneno.sns.ui.im.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.widget.BadgeView;

class IMContactAdapter$ViewHolder {
  final IMContactAdapter adapter;
  BadgeView badge;

  @Bind(R.id.img_avatar)
  SimpleDraweeView img_avatar;
  @Bind(R.id.tv_name)
  TextView tv_name;
  @Bind(R.id.tv_content)
  TextView tv_content;
  @Bind(R.id.tv_time)
  TextView tv_time;

  IMContactAdapter$ViewHolder(IMContactAdapter adapter, View view) {
    this.adapter = adapter;
    this.badge = new BadgeView(adapter.context);
    ButterKnife.bind(this, view);
  }
}
