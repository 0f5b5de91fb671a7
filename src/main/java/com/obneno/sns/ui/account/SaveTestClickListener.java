/*
 * Debounced Butter Knife click listener that runs UpdatePhoneActivity.saveTest() on a tap and
 * ignores the view passed in. Repeat taps the base class filters never reach it.
 */
package com.obneno.sns.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveTestClickListener extends DebouncingOnClickListener {
    final UpdatePhoneActivity activity;
    final UpdatePhoneActivity$$ViewBinder binder;

    SaveTestClickListener(UpdatePhoneActivity$$ViewBinder updatePhoneActivity$$ViewBinder, UpdatePhoneActivity updatePhoneActivity) {
        this.binder = updatePhoneActivity$$ViewBinder;
        this.activity = updatePhoneActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.saveTest();
    }
}
