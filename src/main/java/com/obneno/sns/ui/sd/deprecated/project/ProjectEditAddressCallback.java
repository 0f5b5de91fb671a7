/*
 * Adapts an OnTextChangedListener to ProjectEditActivity: each text change is passed unchanged to
 * activity.setBrief, so the activity's value follows the edited field. Instances are created
 * through the static create factory.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import com.obneno.sns.util.OnTextChangedListener;

/**
 * Lambda, Don't modify this code directly
 */
final class ProjectEditAddressCallback implements OnTextChangedListener {

    private final ProjectEditActivity activity;

    private ProjectEditAddressCallback(ProjectEditActivity activity) {
        this.activity = activity;
    }

    public static OnTextChangedListener create(ProjectEditActivity activity) {
        return new ProjectEditAddressCallback(activity);
    }

    @Override
    public void onTextChanged(String text) {
        activity.setBrief(text);
    }
}
