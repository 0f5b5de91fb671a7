/*
 * Sets ServeActivity's tabLayout and viewPager fields from the inflated layout, and clears them in
 * unbind. ButterKnife's findRequiredView throws if either id is absent, so the binding must run
 * after setContentView.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class ServeActivity$$ViewBinder<T extends ServeActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.tabLayout = null;
    // Clearing both fields drops the activity's references to the views; any later use of them
    // throws NullPointerException.
    target.viewPager = null;
  }
}
