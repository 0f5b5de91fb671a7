/*
 * Click listener that captures one Project when bindDetail creates it. On each click it opens that
 * project's site through ProjectViewActivity.openSite; which view was clicked makes no difference.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import android.view.View;

import com.obneno.sns.model.Project;

final class SiteClickListener implements View.OnClickListener {
    private final Project project;

    private SiteClickListener(Project project) {
        this.project = project;
    }

    public static View.OnClickListener create(Project project) {
        return new SiteClickListener(project);
    }

    @Override
    public void onClick(View view) {
        ProjectViewActivity.openSite(project, view);
    }
}
