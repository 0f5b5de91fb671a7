/*
 * Submit listener built on butterknife's DebouncingOnClickListener, which ignores further clicks
 * until a posted reset re-enables it, so a burst of taps calls UpdateJobActivity.submit only once.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateJobSubmitClick extends DebouncingOnClickListener {
    final UpdateJobActivity$$ViewBinder binder;
    final UpdateJobActivity activity;

    UpdateJobSubmitClick(UpdateJobActivity$$ViewBinder updateJobActivity$$ViewBinder, UpdateJobActivity updateJobActivity) {
        binder = updateJobActivity$$ViewBinder;
        activity = updateJobActivity;
    }

    @Override
    public void doClick(View view) {
        activity.submit();
    }
}
