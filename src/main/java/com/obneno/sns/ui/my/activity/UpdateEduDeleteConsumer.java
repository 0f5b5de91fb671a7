/*
 * RxJava action that casts each emitted item to Success and hands it to
 * UpdateEduActivity.onDeleteResult; an item of any other type makes the cast throw
 * ClassCastException.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class UpdateEduDeleteConsumer implements Action1 {
    private final UpdateEduActivity activity;

    private UpdateEduDeleteConsumer(UpdateEduActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(UpdateEduActivity activity) {
        return new UpdateEduDeleteConsumer(activity);
    }

    @Override
    public void call(Object o) {
        activity.onDeleteResult((Success) o);
    }
}
