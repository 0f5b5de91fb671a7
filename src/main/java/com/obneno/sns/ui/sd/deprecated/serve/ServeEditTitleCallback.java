/*
 * Text-change listener whose onTextChanged passes each new string straight to the edit activity's
 * setSite; it adds no filtering, so every change reaches the activity.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import com.obneno.sns.util.OnTextChangedListener;

 final class ServeEditTitleCallback implements OnTextChangedListener {

    private final ServeEditActivity activity;

    private ServeEditTitleCallback(ServeEditActivity activity) {
        this.activity = activity;
    }

    public static OnTextChangedListener create(ServeEditActivity activity) {
        return new ServeEditTitleCallback(activity);
    }

    @Override public void onTextChanged(String text) {
        activity.setSite(text);
    }
}
