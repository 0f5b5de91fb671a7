/*
 * Rx next-callback that casts each emitted value to Success and passes it to
 * ProjectButt2Activity.onSubmitSuccess; a value of another type throws ClassCastException before
 * the activity is called.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class ProjectButt2SuccessAction implements Action1 {
    private final ProjectButt2Activity activity;

    private ProjectButt2SuccessAction(ProjectButt2Activity activity) {
        this.activity = activity;
    }

    public static Action1 create(ProjectButt2Activity activity) {
        return new ProjectButt2SuccessAction(activity);
    }

    @Override
    public void call(Object success) {
        activity.onSubmitSuccess((Success) success);
    }
}
