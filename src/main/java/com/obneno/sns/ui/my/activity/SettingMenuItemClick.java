/*
 * Item-click listener for an AdapterView that calls SettingActivity.onMenuClick with only the
 * clicked position, so the menu action chosen depends on item order, not on the row id or clicked
 * view.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;
import android.widget.AdapterView;

class SettingMenuItemClick implements AdapterView.OnItemClickListener {
    final SettingActivity$$ViewBinder binder;
    final SettingActivity activity;

    SettingMenuItemClick(SettingActivity$$ViewBinder settingActivity$$ViewBinder, SettingActivity settingActivity) {
        binder = settingActivity$$ViewBinder;
        activity = settingActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onMenuClick(position);
    }
}
