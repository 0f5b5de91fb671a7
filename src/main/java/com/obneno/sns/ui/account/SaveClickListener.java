/*
 * Debounced Butter Knife click listener that calls UpdatePhoneActivity.save() when its bound view
 * is tapped. The base class filters repeat taps that arrive before it re-enables itself.
 */
package com.obneno.sns.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener {
    final UpdatePhoneActivity activity;
    final UpdatePhoneActivity$$ViewBinder binder;

    SaveClickListener(UpdatePhoneActivity$$ViewBinder updatePhoneActivity$$ViewBinder, UpdatePhoneActivity updatePhoneActivity) {
        this.binder = updatePhoneActivity$$ViewBinder;
        this.activity = updatePhoneActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.save();
    }
}
