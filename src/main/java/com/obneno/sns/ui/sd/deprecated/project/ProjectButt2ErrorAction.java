/*
 * Rx error callback bound to one ProjectButt2Activity that casts each error to Throwable and
 * reports it through onSubmitError; ProjectButt2SuccessAction handles the matching success path.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import rx.functions.Action1;

final class ProjectButt2ErrorAction implements Action1 {
    private final ProjectButt2Activity activity;

    private ProjectButt2ErrorAction(ProjectButt2Activity activity) {
        this.activity = activity;
    }

    public static Action1 create(ProjectButt2Activity activity) {
        return new ProjectButt2ErrorAction(activity);
    }

    @Override
    public void call(Object error) {
        activity.onSubmitError((Throwable) error);
    }
}
