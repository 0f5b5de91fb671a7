/*
 * Text-change listener that forwards each new string to the edit activity's setDescription on
 * every change; instances hold the activity and are made only through create.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import com.obneno.sns.util.OnTextChangedListener;

 final class ServeEditNameCallback implements OnTextChangedListener {

    private final ServeEditActivity activity;

    private ServeEditNameCallback(ServeEditActivity activity) {
        this.activity = activity;
    }

    public static OnTextChangedListener create(ServeEditActivity activity) {
        return new ServeEditNameCallback(activity);
    }

    @Override public void onTextChanged(String text) {
        activity.setDescription(text);
    }
}
