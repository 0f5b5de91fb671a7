package com.obneno.sns.ui.my.activity;

import com.obneno.sns.ui.picker.OnPickedListener;

/**
 * Stores the picked string as the start date through setStartAt; no format check happens here.
 */
final class UpdateEduToastCallback implements OnPickedListener {
    private final UpdateEduActivity activity;

    private UpdateEduToastCallback(UpdateEduActivity activity) {
        this.activity = activity;
    }

    public static OnPickedListener create(UpdateEduActivity activity) {
        return new UpdateEduToastCallback(activity);
    }

    @Override
    public void onPicked(String s) {
        activity.setStartAt(s);
    }
}
