/*
 * Picker listener that passes each picked string unchanged to UpdateEduActivity.setEndAt; this
 * class does no parsing or checking of the value before handing it on.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.ui.picker.OnPickedListener;

final class UpdateEduEndAtCallback implements OnPickedListener {
    private final UpdateEduActivity activity;

    private UpdateEduEndAtCallback(UpdateEduActivity activity) {
        this.activity = activity;
    }

    public static OnPickedListener create(UpdateEduActivity activity) {
        return new UpdateEduEndAtCallback(activity);
    }

    @Override
    public void onPicked(String s) {
        activity.setEndAt(s);
    }
}
