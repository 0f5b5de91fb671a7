/*
 * Rx next-callback that passes each emitted value, cast to a raw List, to
 * ProjectEditActivity.setJobs; element types are not checked here, so wrong elements fail only
 * where they are read.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import java.util.List;

import rx.functions.Action1;

final class ProjectEditListAction implements Action1 {
    private final ProjectEditActivity activity;

    private ProjectEditListAction(ProjectEditActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(ProjectEditActivity activity) {
        return new ProjectEditListAction(activity);
    }

    @Override
    public void call(Object jobs) {
        activity.setJobs((List) jobs);
    }
}
