/*
 * Fills and clears NewsTop3Fragment's two view fields: bind finds each view by id and casts it to
 * the field's type, and unbind sets both to null.
 */
package com.obneno.sns.ui.ruyu.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class NewsTop3Fragment$$ViewBinder<T extends NewsTop3Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field if the layout has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.lv_top3, "field 'lv_top3'");
    target.lv_top3 = finder.castView(view, R.id.lv_top3, "field 'lv_top3'");
    view = finder.findRequiredView(source, R.id.rl_more, "field 'rl_more'");
    target.rl_more = finder.castView(view, R.id.rl_more, "field 'rl_more'");
  }

  @Override
  public void unbind(T target) {
    target.lv_top3 = null;
    target.rl_more = null;
  }
}
