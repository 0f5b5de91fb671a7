/*
 * Looks up the two log switches in the bound view and assigns them to the activity's fields,
 * failing if either id is absent; unbind clears both fields again.
 */
package com.obneno.sns.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.obneno.sns.R;

// Generated code from Butter Knife. Do not modify!
public class DevActivity$$ViewBinder<T extends com.obneno.sns.ui.DevActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.switch_lean_log, "field 'switchLeanCloud'");
    target.switchLeanCloud = finder.castView(view, R.id.switch_lean_log, "field 'switchLeanCloud'");
    view = finder.findRequiredView(source, R.id.switch_retrofit_log, "field 'switchRetrofit'");
    target.switchRetrofit = finder.castView(view, R.id.switch_retrofit_log, "field 'switchRetrofit'");
  }

  /**
   * Nulling the fields drops the activity's hold on views that belong to the unbound layout.
   */
  @Override public void unbind(T target) {
    target.switchLeanCloud = null;
    target.switchRetrofit = null;
  }
}
