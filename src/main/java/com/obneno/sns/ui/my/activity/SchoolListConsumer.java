/*
 * RxJava action that casts each emitted item to a raw List and passes it to the held
 * UniversityActivity's showAvatars; a non-List item makes the cast throw.
 */
package com.obneno.sns.ui.my.activity;

import java.util.List;

import rx.functions.Action1;

final class SchoolListConsumer implements Action1 {
    private final UniversityActivity activity;

    private SchoolListConsumer(UniversityActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(UniversityActivity activity) {
        return new SchoolListConsumer(activity);
    }

    @Override
    public void call(Object o) {
        activity.showAvatars((List) o);
    }
}
