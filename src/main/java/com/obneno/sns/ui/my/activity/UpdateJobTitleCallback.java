/*
 * Text-change listener that passes each new string unchanged to UpdateJobActivity.setJob, so the
 * stored job title follows every reported edit; create is the only factory.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.util.OnTextChangedListener;

final class UpdateJobTitleCallback implements OnTextChangedListener {
    private final UpdateJobActivity activity;

    private UpdateJobTitleCallback(UpdateJobActivity activity) {
        this.activity = activity;
    }

    public static OnTextChangedListener create(UpdateJobActivity activity) {
        return new UpdateJobTitleCallback(activity);
    }

    @Override
    public void onTextChanged(String s) {
        activity.setJob(s);
    }
}
