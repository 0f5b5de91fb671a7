/*
 * Holds the views of one chat row and the adapter that made it. The constructor fills the fields
 * with ButterKnife, and getView stores the holder in the row's tag so recycled rows skip the
 * lookup.
 */
package com.obneno.sns.ui.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;

class IMChatItemAdapter$ViewHolder {
  final IMChatItemAdapter adapter;

  @Bind(R.id.iv_avatar_left)
  ImageView iv_avatar_left;
  @Bind(R.id.iv_avatar_right)
  ImageView iv_avatar_right;
  @Bind(R.id.tv_time)
  TextView tv_time;
  @Bind(R.id.tv_content)
  TextView tv_content;
  @Bind(R.id.ll_content)
  LinearLayout ll_content;

  IMChatItemAdapter$ViewHolder(IMChatItemAdapter adapter, View view) {
    this.adapter = adapter;
    ButterKnife.bind(this, view);
  }
}
