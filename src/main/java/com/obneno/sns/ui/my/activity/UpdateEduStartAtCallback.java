/*
 * Picker listener that passes each picked string unchanged to UpdateEduActivity.setStartAt; no
 * parsing or checking of the value happens here before it is handed on.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.ui.picker.OnPickedListener;

final class UpdateEduStartAtCallback implements OnPickedListener {
    private final UpdateEduActivity activity;

    private UpdateEduStartAtCallback(UpdateEduActivity activity) {
        this.activity = activity;
    }

    public static OnPickedListener create(UpdateEduActivity activity) {
        return new UpdateEduStartAtCallback(activity);
    }

    @Override
    public void onPicked(String s) {
        activity.setStartAt(s);
    }
}
