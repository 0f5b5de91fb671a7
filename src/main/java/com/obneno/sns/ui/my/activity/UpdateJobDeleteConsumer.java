/*
 * RxJava action that casts each emitted item to Success and hands it to
 * UpdateJobActivity.onDeleteSuccess; an item of any other type makes the cast throw
 * ClassCastException.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class UpdateJobDeleteConsumer implements Action1 {
    private final UpdateJobActivity activity;

    private UpdateJobDeleteConsumer(UpdateJobActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(UpdateJobActivity activity) {
        return new UpdateJobDeleteConsumer(activity);
    }

    @Override
    public void call(Object o) {
        activity.onDeleteSuccess((Success) o);
    }
}
