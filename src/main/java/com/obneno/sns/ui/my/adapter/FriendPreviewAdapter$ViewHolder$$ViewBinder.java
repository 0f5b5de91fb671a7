package com.obneno.sns.ui.my.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

// Generated code from Butter Knife. Do not modify!
public class FriendPreviewAdapter$ViewHolder$$ViewBinder<T extends FriendPreviewAdapter.ViewHolder>
    implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'img_avatar'");
    target.img_avatar = finder.castView(view, R.id.img_avatar, "field 'img_avatar'");
  }

  @Override public void unbind(T target) {
    target.img_avatar = null;
  }
}
