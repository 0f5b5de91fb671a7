/*
 * ButterKnife binder for the comment row holder. bind looks up the avatar, name, content, time and
 * delete views by id in the item view and stores each in the matching holder field. unbind sets
 * all five back to null so the holder no longer keeps the views.
 */
package com.obneno.sns.ui.common.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class CommentRecyclerAdapter$ViewHolder$$ViewBinder<T extends CommentRecyclerAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout missing any of these ids makes binding throw, with the
    // quoted field name in the message.
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'img_avatar'");
    target.img_avatar = finder.castView(view, R.id.img_avatar, "field 'img_avatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tv_delete'");
    // castView converts the found view to the field's declared type and fails if the view is of
    // another class.
    target.tv_delete = finder.castView(view, R.id.tv_delete, "field 'tv_delete'");
  }

  @Override
  public void unbind(T target) {
    target.img_avatar = null;
    target.tv_name = null;
    target.tv_content = null;
    target.tv_time = null;
    target.tv_delete = null;
  }
}
