/*
 * ButterKnife view binder for the avatar holder: bind finds img_avatar in the item view and
 * assigns it to the holder, and unbind clears that reference.
 */
package com.obneno.sns.ui.common.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class AvatarListAdapter$ViewHolder$$ViewBinder<T extends AvatarListAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this id; the quoted field name appears in that
    // error.
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'img_avatar'");
    target.img_avatar = finder.castView(view, R.id.img_avatar, "field 'img_avatar'");
  }

  @Override
  public void unbind(T target) {
    target.img_avatar = null;
  }
}
