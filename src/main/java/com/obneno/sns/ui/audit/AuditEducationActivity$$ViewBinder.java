/*
 * Wires the three tappable rows of the education chooser to their handlers: bind looks up each
 * required view in source and installs a listener that calls the matching activity method.
 */
package com.obneno.sns.ui.audit;

import android.view.View;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class AuditEducationActivity$$ViewBinder<T extends AuditEducationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the layout lacks this id, so the layout
    // must contain all three rows.
    view = finder.findRequiredView(source, R.id.ll_xueshengzheng, "method 'onXueShengZheng'");
    view.setOnClickListener(new AuditEducationClickListener(this,target));
    view = finder.findRequiredView(source, R.id.ll_biyezheng, "method 'onBiYeZheng'");
    view.setOnClickListener(new AuditBiYeZhengClickListener(this,target));
    view = finder.findRequiredView(source, R.id.ll_xueweizheng, "method 'onXueWeiZheng'");
    view.setOnClickListener(new AuditXueWeiClickListener(this,target));
  }

  /**
   * Nothing needs clearing here because bind only sets listeners and assigns no fields on target.
   */
  @Override public void unbind(T target) {
  }
}
