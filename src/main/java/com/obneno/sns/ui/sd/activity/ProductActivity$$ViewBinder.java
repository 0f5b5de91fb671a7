/*
 * Binds the two views in ProductActivity's layout to its tabLayout and viewPager fields by
 * resource id. Binding fails if either view is absent, and unbind clears both fields again.
 */
package com.obneno.sns.ui.sd.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class ProductActivity$$ViewBinder<T extends ProductActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // Nulling both fields drops the activity's references to the old view hierarchy.
    target.tabLayout = null;
    target.viewPager = null;
  }
}
