/*
 * RxJava action that casts each emitted item to Success and hands it to
 * UpdateJobActivity.onSubmitSuccess; an item of another type makes the cast throw
 * ClassCastException.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class UpdateJobSaveConsumer implements Action1 {
    private final UpdateJobActivity activity;

    private UpdateJobSaveConsumer(UpdateJobActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(UpdateJobActivity activity) {
        return new UpdateJobSaveConsumer(activity);
    }

    @Override
    public void call(Object o) {
        activity.onSubmitSuccess((Success) o);
    }
}
