/*
 * Click listener that forwards each click and its view to the held UpdateJobActivity's
 * showStartDatePicker; the private constructor means instances come only from create.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

final class UpdateJobStartAtClick implements View.OnClickListener {
    private final UpdateJobActivity activity;

    private UpdateJobStartAtClick(UpdateJobActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(UpdateJobActivity activity) {
        return new UpdateJobStartAtClick(activity);
    }

    @Override
    public void onClick(View view) {
        activity.showStartDatePicker(view);
    }
}
