/*
 * Rx error callback bound to one ProjectButt1Activity; each error is cast to Throwable and sent to
 * that activity's onError rather than to the shared FlatHandler.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import rx.functions.Action1;

final class ProjectButt1ErrorAction implements Action1 {
    private final ProjectButt1Activity activity;

    private ProjectButt1ErrorAction(ProjectButt1Activity activity) {
        this.activity = activity;
    }

    public static Action1 create(ProjectButt1Activity activity) {
        return new ProjectButt1ErrorAction(activity);
    }

    @Override
    public void call(Object error) {
        activity.onError((Throwable) error);
    }
}
