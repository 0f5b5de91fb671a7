/*
 * Adapts View.OnClickListener to ProjectEditActivity: each click is forwarded, with the clicked
 * view, to activity.onErrorViewClicked. The private constructor forces callers to go through
 * create.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import android.view.View;

/**
 * Lambda, Don't modify this code directly
 */
final class ProjectEditClickListener2 implements View.OnClickListener {

    private final ProjectEditActivity activity;

    private ProjectEditClickListener2(ProjectEditActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(ProjectEditActivity activity) {
        return new ProjectEditClickListener2(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onErrorViewClicked(view);
    }
}
