/*
 * Binds a tag-friend row's avatar, name and catalog views from source into the holder's fields as
 * required views; text1 uses the platform id android.R.id.text1. unbind nulls the three fields so
 * the holder drops its view references.
 */
package com.obneno.sns.ui.tags;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class TagFriendAdapter$ViewHolder$$ViewBinder<T extends TagFriendAdapter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'img_avatar'");
    target.img_avatar = finder.castView(view, R.id.img_avatar, "field 'img_avatar'");
    view = finder.findRequiredView(source, android.R.id.text1, "field 'text1'");
    target.text1 = finder.castView(view, android.R.id.text1, "field 'text1'");
    view = finder.findRequiredView(source, R.id.tv_catalog, "field 'tv_catalog'");
    target.tv_catalog = finder.castView(view, R.id.tv_catalog, "field 'tv_catalog'");
  }

  @Override public void unbind(T target) {
    target.img_avatar = null;
    target.text1 = null;
    target.tv_catalog = null;
  }
}
