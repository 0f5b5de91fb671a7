/*
 * Forwards each item tap in an AdapterView to AccountSettingsActivity.onMenuClick with only the
 * row position, so menu handling depends on the list's order; the binder is kept beside the
 * activity.
 */
package com.obneno.sns.ui.account;

import android.view.View;
import android.widget.AdapterView;

class AccountSettingsItemClickListener implements AdapterView.OnItemClickListener {
  final AccountSettingsActivity$$ViewBinder binder;
  final AccountSettingsActivity activity;

  AccountSettingsItemClickListener(AccountSettingsActivity$$ViewBinder binder, AccountSettingsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.onMenuClick(position);
  }
}
