/*
 * Rx next-callback that passes each emitted value, cast to a raw List, to
 * ProjectEditActivity.onScopeLoaded; element types are not checked at this point.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import java.util.List;

import rx.functions.Action1;

final class ProjectEditTagsAction implements Action1 {
    private final ProjectEditActivity activity;

    private ProjectEditTagsAction(ProjectEditActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(ProjectEditActivity activity) {
        return new ProjectEditTagsAction(activity);
    }

    @Override
    public void call(Object scopes) {
        activity.onScopeLoaded((List) scopes);
    }
}
