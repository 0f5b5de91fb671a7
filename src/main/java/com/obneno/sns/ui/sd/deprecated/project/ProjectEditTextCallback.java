package com.obneno.sns.ui.sd.deprecated.project;

import com.obneno.sns.util.OnTextChangedListener;

/**
 * Lambda, Don't modify this code directly
 */
final class ProjectEditTextCallback implements OnTextChangedListener {

    private final ProjectEditActivity activity;

    /**
     * Every text change is handed straight to setDescription, so the activity always holds the field's
     * latest text.
     */
    private ProjectEditTextCallback(ProjectEditActivity activity) {
        this.activity = activity;
    }

    public static OnTextChangedListener create(ProjectEditActivity activity) {
        return new ProjectEditTextCallback(activity);
    }

    @Override
    public void onTextChanged(String text) {
        activity.setDescription(text);
    }
}
