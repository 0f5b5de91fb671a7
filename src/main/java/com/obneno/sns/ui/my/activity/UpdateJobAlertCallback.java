package com.obneno.sns.ui.my.activity;

import com.obneno.sns.ui.picker.OnPickedListener;

/**
 * Stores the picked string as the start date through setStartAt; no format check happens here.
 */
final class UpdateJobAlertCallback implements OnPickedListener {
    private final UpdateJobActivity activity;

    private UpdateJobAlertCallback(UpdateJobActivity activity) {
        this.activity = activity;
    }

    public static OnPickedListener create(UpdateJobActivity activity) {
        return new UpdateJobAlertCallback(activity);
    }

    @Override
    public void onPicked(String s) {
        activity.setStartAt(s);
    }
}
