/*
 * Click listener bound to one ProjectButt1Activity that passes every click, with the clicked view,
 * to onAddClick; create makes a new instance for each activity.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import android.view.View;

final class ProjectButt1ClickListener implements View.OnClickListener {
    private final ProjectButt1Activity activity;

    private ProjectButt1ClickListener(ProjectButt1Activity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(ProjectButt1Activity activity) {
        return new ProjectButt1ClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onAddClick(view);
    }
}
