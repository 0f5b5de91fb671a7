/*
 * Binds SettingActivity's menu list: bind finds lv_menu in the source, casts and stores it, and
 * attaches an item-click listener built from this binder and the activity. unbind nulls that field
 * again.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_menu, "field 'lv_menu' and method 'onMenuClick'");
    target.lv_menu = finder.castView(view, R.id.lv_menu, "field 'lv_menu'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new SettingMenuItemClick(this, target)
    );
  }

  @Override public void unbind(T target) {
    // After unbind, lv_menu is null, so code that runs later must not use it.
    target.lv_menu = null;
  }
}
