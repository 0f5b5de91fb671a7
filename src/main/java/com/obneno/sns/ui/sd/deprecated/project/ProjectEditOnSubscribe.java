/*
 * Observable.OnSubscribe that passes each new subscriber to ProjectEditActivity.rejectStage, which
 * then controls what that subscriber receives; every subscription leads to its own rejectStage
 * call.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import rx.Observable;
import rx.Subscriber;

final class ProjectEditOnSubscribe implements Observable.OnSubscribe {
    private final ProjectEditActivity activity;

    private ProjectEditOnSubscribe(ProjectEditActivity activity) {
        this.activity = activity;
    }

    public static Observable.OnSubscribe create(ProjectEditActivity activity) {
        return new ProjectEditOnSubscribe(activity);
    }

    @Override
    public void call(Object subscriber) {
        activity.rejectStage((Subscriber) subscriber);
    }
}
