/*
 * Rx next-callback that casts each emitted value to a raw List and passes it to
 * ProjectButt1Activity.showProjects; element types are not checked here, so a wrong element fails
 * only where it is read.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import java.util.List;

import rx.functions.Action1;

final class ProjectButt1ListAction implements Action1 {
    private final ProjectButt1Activity activity;

    private ProjectButt1ListAction(ProjectButt1Activity activity) {
        this.activity = activity;
    }

    public static Action1 create(ProjectButt1Activity activity) {
        return new ProjectButt1ListAction(activity);
    }

    @Override
    public void call(Object projects) {
        activity.showProjects((List) projects);
    }
}
