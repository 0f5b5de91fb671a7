/*
 * ButterKnife view binder for TagListAdapter.ViewHolder: bind finds the required name and friend
 * count text views in the row view and stores them on the holder, and unbind sets both back to
 * null.
 */
package com.obneno.sns.ui.tags;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class TagListAdapter$ViewHolder$$ViewBinder<T extends TagListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_count_friend, "field 'tv_count_friend'");
    target.tv_count_friend = finder.castView(view, R.id.tv_count_friend, "field 'tv_count_friend'");
  }

  @Override
  public void unbind(T target) {
    target.tv_name = null;
    target.tv_count_friend = null;
  }
}
