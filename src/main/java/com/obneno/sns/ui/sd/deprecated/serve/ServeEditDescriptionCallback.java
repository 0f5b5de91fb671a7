/*
 * Text-change listener whose onTextChanged passes each new string to the edit activity's
 * setAddress, so the activity sees every edit as it happens; build it through create.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import com.obneno.sns.util.OnTextChangedListener;

 final class ServeEditDescriptionCallback implements OnTextChangedListener {

    private final ServeEditActivity activity;

    private ServeEditDescriptionCallback(ServeEditActivity activity) {
        this.activity = activity;
    }

    public static OnTextChangedListener create(ServeEditActivity activity) {
        return new ServeEditDescriptionCallback(activity);
    }

    @Override public void onTextChanged(String text) {
        activity.setAddress(text);
    }
}
