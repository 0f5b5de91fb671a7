/*
 * Binds TagChooseActivity's views. Each id is looked up in source as a required view, cast to the
 * target field's type and stored in that field. btn_edit gets both a field and a click listener,
 * while btn_add gets only a listener. unbind nulls the five fields and leaves the listeners on the
 * views.
 */
package com.obneno.sns.ui.tags;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class TagChooseActivity$$ViewBinder<T extends TagChooseActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_add, "field 'll_add'");
    target.ll_add = finder.castView(view, R.id.ll_add, "field 'll_add'");
    view = finder.findRequiredView(source, R.id.lv_tags, "field 'lv_tags'");
    target.lv_tags = finder.castView(view, R.id.lv_tags, "field 'lv_tags'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.btn_edit, "field 'btn_edit' and method 'onTagEditClick'");
    target.btn_edit = finder.castView(view, R.id.btn_edit, "field 'btn_edit'");
    view.setOnClickListener(new TagEditClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_new_title, "field 'tv_new_title'");
    target.tv_new_title = finder.castView(view, R.id.tv_new_title, "field 'tv_new_title'");
    // btn_add has no field on the target, so this view is used only to attach its listener, and
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_add, "method 'addTag'");
    view.setOnClickListener(new AddTagClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.ll_add = null;
    target.lv_tags = null;
    target.et_name = null;
    target.btn_edit = null;
    target.tv_new_title = null;
  }
}
