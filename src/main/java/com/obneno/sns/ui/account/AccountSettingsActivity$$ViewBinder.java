/*
 * Connects AccountSettingsActivity to its layout: bind stores the menu list in lv_menu and gives
 * it an item-click listener built from this binder and the activity; unbind clears the field.
 */
package com.obneno.sns.ui.account;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class AccountSettingsActivity$$ViewBinder<T extends AccountSettingsActivity> implements ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout has no lv_menu view, so a missing
    // id shows up at bind time.
    view = finder.findRequiredView(source, R.id.lv_menu, "field 'lv_menu' and method 'onMenuClick'");
    target.lv_menu = finder.castView(view, R.id.lv_menu, "field 'lv_menu'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AccountSettingsItemClickListener(this, target)
    );
  }

  @Override
  public void unbind(T target) {
    target.lv_menu = null;
  }

}
