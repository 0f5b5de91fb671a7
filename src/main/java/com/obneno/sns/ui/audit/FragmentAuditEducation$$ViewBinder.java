/*
 * Binds FragmentAuditEducation's lv_edu list and tv_add view from the given layout source, with
 * findRequiredView throwing if either id is missing; unbind clears both fields so the fragment
 * keeps no views after its view is destroyed.
 */
package com.obneno.sns.ui.audit;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class FragmentAuditEducation$$ViewBinder<T extends FragmentAuditEducation> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_edu, "field 'lv_edu'");
    target.lv_edu = finder.castView(view, R.id.lv_edu, "field 'lv_edu'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tv_add'");
    target.tv_add = finder.castView(view, R.id.tv_add, "field 'tv_add'");
  }

  @Override public void unbind(T target) {
    target.lv_edu = null;
    target.tv_add = null;
  }
}
