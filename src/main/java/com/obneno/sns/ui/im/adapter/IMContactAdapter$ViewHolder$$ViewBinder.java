/*
 * Binds the avatar, name, content and time views of a contact row into an
 * IMContactAdapter$ViewHolder via ButterKnife, and unbind nulls them. findRequiredView and
 * castView throw when an id is missing or a view has the wrong type, so the row layout must
 * contain all four views. The badge field is left alone here.
 */
package com.obneno.sns.ui.im.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class IMContactAdapter$ViewHolder$$ViewBinder<T extends IMContactAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'img_avatar'");
    target.img_avatar = finder.castView(view, R.id.img_avatar, "field 'img_avatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
  }

  @Override
  public void unbind(T target) {
    target.img_avatar = null;
    target.tv_name = null;
    target.tv_content = null;
    target.tv_time = null;
  }
}
