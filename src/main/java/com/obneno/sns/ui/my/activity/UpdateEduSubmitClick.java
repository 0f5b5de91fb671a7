/*
 * Submit listener built on butterknife's DebouncingOnClickListener, which ignores further clicks
 * until a posted reset re-enables it, so a burst of taps calls UpdateEduActivity.submit only once.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateEduSubmitClick extends DebouncingOnClickListener {
    final UpdateEduActivity$$ViewBinder binder;
    final UpdateEduActivity activity;

    UpdateEduSubmitClick(UpdateEduActivity$$ViewBinder updateEduActivity$$ViewBinder, UpdateEduActivity updateEduActivity) {
        binder = updateEduActivity$$ViewBinder;
        activity = updateEduActivity;
    }

    @Override
    public void doClick(View view) {
        activity.submit();
    }
}
