/*
 * ButterKnife view binder for SearchActivity: bind looks up each required view in the source,
 * casts it into the matching target field and attaches the pager's page-change listener and the
 * cancel button's click listener; unbind clears the four fields.
 */
package com.obneno.sns.ui.common.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    target.et_search = finder.castView((View) finder.findRequiredView(source, R.id.et_search, "field 'et_search'"), R.id.et_search, "field 'et_search'");
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tabLayout = finder.castView((View) finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
    // The viewPager lookup is kept in a local so the same view gets both its field assignment and
    // its page-change listener.
    view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'pageChanged'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    ((ViewPager) view).setOnPageChangeListener(new SearchPageChangeListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.img_cancel, "method 'onCancel'");
    view.setOnClickListener(new SearchCancelClickListener(this, target));
  }

  /**
   * Only the fields are reset; the listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.et_search = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
