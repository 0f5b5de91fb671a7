/*
 * Binds the main audit screen: finds the tab content frame, the tab host and the fragment
 * container in source, casts each to its field's declared type and stores it on target; unbind
 * nulls all three fields.
 */
package com.obneno.sns.ui.audit;

import android.view.View;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class AuditMainActivity$$ViewBinder<T extends AuditMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The first two views use the platform ids android.R.id.tabcontent and android.R.id.tabhost,
    // the ids a TabHost layout is built around, rather than app ids.
    view = finder.findRequiredView(source, android.R.id.tabcontent, "field 'tabContent'");
    target.tabContent = finder.castView(view, android.R.id.tabcontent, "field 'tabContent'");
    view = finder.findRequiredView(source, android.R.id.tabhost, "field 'tabHost'");
    target.tabHost = finder.castView(view, android.R.id.tabhost, "field 'tabHost'");
    view = finder.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
    target.contentLayout = finder.castView(view, R.id.contentLayout, "field 'contentLayout'");
  }

  @Override public void unbind(T target) {
    target.tabContent = null;
    target.tabHost = null;
    target.contentLayout = null;
  }
}
