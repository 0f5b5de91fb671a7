/*
 * Debounced Butter Knife click listener that calls UpdatePhoneActivity.getSecurityCode() on a tap.
 * Taps arriving before the base class re-enables itself are dropped, so they request nothing.
 */
package com.obneno.sns.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecurityCodeClickListener extends DebouncingOnClickListener {
    final UpdatePhoneActivity activity;
    final UpdatePhoneActivity$$ViewBinder binder;

    SecurityCodeClickListener(UpdatePhoneActivity$$ViewBinder updatePhoneActivity$$ViewBinder, UpdatePhoneActivity updatePhoneActivity) {
        this.binder = updatePhoneActivity$$ViewBinder;
        this.activity = updatePhoneActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.getSecurityCode();
    }
}
