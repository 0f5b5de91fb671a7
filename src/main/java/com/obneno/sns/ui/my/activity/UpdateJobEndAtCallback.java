/*
 * Picker listener that passes each picked string unchanged to UpdateJobActivity.setEndAt; this
 * class does no parsing or checking of the value before handing it on.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.ui.picker.OnPickedListener;

final class UpdateJobEndAtCallback implements OnPickedListener {
    private final UpdateJobActivity activity;

    private UpdateJobEndAtCallback(UpdateJobActivity activity) {
        this.activity = activity;
    }

    public static OnPickedListener create(UpdateJobActivity activity) {
        return new UpdateJobEndAtCallback(activity);
    }

    @Override
    public void onPicked(String s) {
        activity.setEndAt(s);
    }
}
