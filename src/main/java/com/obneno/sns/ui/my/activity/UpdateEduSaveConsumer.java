/*
 * RxJava action that casts each emitted item to Result and hands it to
 * UpdateEduActivity.onSaveResult; an item of another type makes the cast throw ClassCastException.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.model.Result;

import rx.functions.Action1;

final class UpdateEduSaveConsumer implements Action1 {
    private final UpdateEduActivity activity;

    private UpdateEduSaveConsumer(UpdateEduActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(UpdateEduActivity activity) {
        return new UpdateEduSaveConsumer(activity);
    }

    @Override
    public void call(Object o) {
        activity.onSaveResult((Result) o);
    }
}
