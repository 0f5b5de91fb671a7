/*
 * Holds one row's avatar, checkable name and catalog letter views. The constructor binds them from
 * the row view once, and TagFriendAdapter keeps the holder as the view's tag.
 */
package com.obneno.sns.ui.tags;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;

public class TagFriendAdapter$ViewHolder {
    @Bind(R.id.img_avatar) SimpleDraweeView img_avatar;
    @Bind(android.R.id.text1) CheckedTextView text1;
    @Bind(R.id.tv_catalog) TextView tv_catalog;

    public TagFriendAdapter$ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
}
