/*
 * Text-change listener that passes each new string unchanged to UpdateJobActivity.setDescription,
 * so the activity's description is updated on every reported change rather than read back from the
 * field later.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.util.OnTextChangedListener;

final class UpdateJobDescriptionCallback implements OnTextChangedListener {
    private final UpdateJobActivity activity;

    private UpdateJobDescriptionCallback(UpdateJobActivity activity) {
        this.activity = activity;
    }

    public static OnTextChangedListener create(UpdateJobActivity activity) {
        return new UpdateJobDescriptionCallback(activity);
    }

    @Override
    public void onTextChanged(String s) {
        activity.setDescription(s);
    }
}
