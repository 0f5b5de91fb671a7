package com.obneno.sns.ui.my.activity;

import android.view.View;

/**
 * A click opens the end-date picker through showEndDatePicker, and the clicked view is passed
 * along with it.
 */
final class UpdateJobSecondClick implements View.OnClickListener {
    private final UpdateJobActivity activity;

    private UpdateJobSecondClick(UpdateJobActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(UpdateJobActivity activity) {
        return new UpdateJobSecondClick(activity);
    }

    @Override
    public void onClick(View view) {
        activity.showEndDatePicker(view);
    }
}
