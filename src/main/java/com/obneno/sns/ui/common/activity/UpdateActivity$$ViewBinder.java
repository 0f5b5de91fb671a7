/*
 * ButterKnife view binder for UpdateActivity: bind finds the four required views in the source and
 * casts them into the target's fields, and unbind sets the same fields back to null. No listeners
 * are attached here; the activity sets the update button's click handler itself.
 */
package com.obneno.sns.ui.common.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class UpdateActivity$$ViewBinder<T extends UpdateActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    target.tv_info = finder.castView((View) finder.findRequiredView(source, R.id.tv_info, "field 'tv_info'"), R.id.tv_info, "field 'tv_info'");
    target.tv_desc = finder.castView((View) finder.findRequiredView(source, R.id.tv_desc, "field 'tv_desc'"), R.id.tv_desc, "field 'tv_desc'");
    target.tv_size = finder.castView((View) finder.findRequiredView(source, R.id.tv_size, "field 'tv_size'"), R.id.tv_size, "field 'tv_size'");
    target.btn_update = finder.castView((View) finder.findRequiredView(source, R.id.btn_update, "field 'btn_update'"), R.id.btn_update, "field 'btn_update'");
  }

  @Override public void unbind(T target) {
    target.tv_info = null;
    target.tv_desc = null;
    target.tv_size = null;
    target.btn_update = null;
  }
}
