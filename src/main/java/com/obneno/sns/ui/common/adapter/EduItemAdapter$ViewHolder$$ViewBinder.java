/*
 * ButterKnife binder for the school row holder: bind finds tv_name and tv_country by id and
 * assigns them to the holder, throwing if either is missing, and unbind nulls both fields.
 */
package com.obneno.sns.ui.common.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class EduItemAdapter$ViewHolder$$ViewBinder<T extends EduItemAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_country, "field 'tv_country'");
    target.tv_country = finder.castView(view, R.id.tv_country, "field 'tv_country'");
  }

  @Override
  public void unbind(T target) {
    target.tv_name = null;
    target.tv_country = null;
  }
}
