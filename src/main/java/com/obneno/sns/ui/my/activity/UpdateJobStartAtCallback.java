/*
 * Picker listener that passes each picked string unchanged to UpdateJobActivity.setStartAt; no
 * parsing or checking of the value happens here before it is handed on.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.ui.picker.OnPickedListener;

final class UpdateJobStartAtCallback implements OnPickedListener {
    private final UpdateJobActivity activity;

    private UpdateJobStartAtCallback(UpdateJobActivity activity) {
        this.activity = activity;
    }

    public static OnPickedListener create(UpdateJobActivity activity) {
        return new UpdateJobStartAtCallback(activity);
    }

    @Override
    public void onPicked(String s) {
        activity.setStartAt(s);
    }
}
