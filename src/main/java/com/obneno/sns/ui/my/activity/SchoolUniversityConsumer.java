/*
 * RxJava action that casts each item to University and passes it to the held activity's
 * bindUniversity; a null item passes the cast unchanged, while any other type throws
 * ClassCastException.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.model.University;

import rx.functions.Action1;

final class SchoolUniversityConsumer implements Action1 {
    private final UniversityActivity activity;

    private SchoolUniversityConsumer(UniversityActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(UniversityActivity activity) {
        return new SchoolUniversityConsumer(activity);
    }

    @Override
    public void call(Object o) {
        activity.bindUniversity((University) o);
    }
}
