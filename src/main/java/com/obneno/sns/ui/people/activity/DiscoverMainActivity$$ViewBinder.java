/*
 * Binds the list view and the swipe refresh layout of DiscoverMainActivity by id during
 * ButterKnife.bind, and sets both to null on unbind.
 */
package com.obneno.sns.ui.people.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class DiscoverMainActivity$$ViewBinder<T extends DiscoverMainActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails if either id is missing from source, so the layout must contain both
   * views.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_near_by, "field 'lv_near_by'");
    target.lv_near_by = finder.castView(view, R.id.lv_near_by, "field 'lv_near_by'");
    view = finder.findRequiredView(source, R.id.srl_refresh, "field 'srl_refresh'");
    target.srl_refresh = finder.castView(view, R.id.srl_refresh, "field 'srl_refresh'");
  }

  @Override public void unbind(T target) {
    target.lv_near_by = null;
    target.srl_refresh = null;
  }
}
