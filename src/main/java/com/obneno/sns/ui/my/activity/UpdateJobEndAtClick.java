/*
 * Click listener that forwards each click and its view to UpdateJobActivity.showEndDatePicker;
 * instances come only from create, since the constructor is private.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

final class UpdateJobEndAtClick implements View.OnClickListener {
    private final UpdateJobActivity activity;

    private UpdateJobEndAtClick(UpdateJobActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(UpdateJobActivity activity) {
        return new UpdateJobEndAtClick(activity);
    }

    @Override
    public void onClick(View view) {
        activity.showEndDatePicker(view);
    }
}
