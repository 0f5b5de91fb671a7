/*
 * Click listener that captures a ProjectEditActivity and a Project when it is created; each click
 * calls showStageDialog with that captured project and the clicked view. To target a different
 * project, create a new listener.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import android.view.View;

import com.obneno.sns.model.Project;

final class ProjectEditClickListener implements View.OnClickListener {
    private final ProjectEditActivity activity;
    private final Project project;

    private ProjectEditClickListener(ProjectEditActivity activity, Project project) {
        this.activity = activity;
        this.project = project;
    }

    public static View.OnClickListener create(ProjectEditActivity activity, Project project) {
        return new ProjectEditClickListener(activity, project);
    }

    @Override
    public void onClick(View view) {
        activity.showStageDialog(project, view);
    }
}
