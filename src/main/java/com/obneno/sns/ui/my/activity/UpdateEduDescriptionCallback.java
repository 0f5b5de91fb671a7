/*
 * Text-change listener that passes each new string unchanged to UpdateEduActivity.setDescription,
 * so the activity's description is updated on every reported change rather than read back from the
 * field later.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.util.OnTextChangedListener;

final class UpdateEduDescriptionCallback implements OnTextChangedListener {
    private final UpdateEduActivity activity;

    private UpdateEduDescriptionCallback(UpdateEduActivity activity) {
        this.activity = activity;
    }

    public static OnTextChangedListener create(UpdateEduActivity activity) {
        return new UpdateEduDescriptionCallback(activity);
    }

    @Override
    public void onTextChanged(String s) {
        activity.setDescription(s);
    }
}
