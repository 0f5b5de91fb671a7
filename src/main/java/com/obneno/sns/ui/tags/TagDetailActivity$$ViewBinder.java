/*
 * Binds TagDetailActivity's five view fields. Each id is looked up in source as a required view,
 * cast to the field's type and assigned; no listeners are attached. unbind sets the same five
 * fields back to null.
 */
package com.obneno.sns.ui.tags;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class TagDetailActivity$$ViewBinder<T extends TagDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_friends, "field 'lv_friends'");
    target.lv_friends = finder.castView(view, R.id.lv_friends, "field 'lv_friends'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.tv_count_friend, "field 'tv_count_friend'");
    target.tv_count_friend = finder.castView(view, R.id.tv_count_friend, "field 'tv_count_friend'");
    view = finder.findRequiredView(source, R.id.sideBar, "field 'sideBar'");
    target.sideBar = finder.castView(view, R.id.sideBar, "field 'sideBar'");
    // textViewDialog is bound so TagDetailActivity.onCreate can pass it to sideBar.
    view = finder.findRequiredView(source, R.id.textViewDialog, "field 'textViewDialog'");
    target.textViewDialog = finder.castView(view, R.id.textViewDialog, "field 'textViewDialog'");
  }

  @Override public void unbind(T target) {
    target.lv_friends = null;
    target.et_name = null;
    target.tv_count_friend = null;
    target.sideBar = null;
    target.textViewDialog = null;
  }
}
