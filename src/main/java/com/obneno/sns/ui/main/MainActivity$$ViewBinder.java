/*
 * Binds the three MainActivity view fields from the layout by id and clears them again on unbind.
 * Each lookup is required, so a layout missing one of these ids fails at bind time, with the field
 * name in the message.
 */
package com.obneno.sns.ui.main;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class MainActivity$$ViewBinder<T extends com.obneno.sns.ui.main.MainActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
    target.contentLayout = finder.castView(view, R.id.contentLayout, "field 'contentLayout'");
    view = finder.findRequiredView(source, android.R.id.tabhost, "field 'tabHost'");
    target.tabHost = finder.castView(view, android.R.id.tabhost, "field 'tabHost'");
    view = finder.findRequiredView(source, R.id.img_add, "field 'img_add'");
    target.img_add = finder.castView(view, R.id.img_add, "field 'img_add'");
  }

  /**
   * Only drops the references; the views themselves stay in the layout.
   */
  @Override public void unbind(T target) {
    target.contentLayout = null;
    target.tabHost = null;
    target.img_add = null;
  }
}
