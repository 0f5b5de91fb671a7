/*
 * Sets ServeActivity's tabLayout and viewPager fields from the views with the same ids, and fails
 * if either is absent. unbind sets both back to null.
 */
package com.obneno.sns.ui.sd.activity;

import android.view.View;

import com.obneno.sns.R;

public class ServeActivity$$ViewBinder<T extends ServeActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
      }

  @Override public void unbind(T target) {
    target.tabLayout = null;
    target.viewPager = null;
  }
}
