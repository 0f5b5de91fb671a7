/*
 * Finds the description text and the image container in source, casts each to its field's type and
 * assigns it to the activity; unbind nulls both fields so the views are not held afterwards.
 */
package com.obneno.sns.ui.audit;

import android.view.View;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class AuditInsertActivity$$ViewBinder<T extends AuditInsertActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tv_desc'");
    target.tv_desc = finder.castView(view, R.id.tv_desc, "field 'tv_desc'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'll_container'");
    target.ll_container = finder.castView(view, R.id.ll_container, "field 'll_container'");
  }

  @Override public void unbind(T target) {
    target.tv_desc = null;
    target.ll_container = null;
  }
}
