/*
 * RxJava action that passes each emitted Integer, unchanged, to the captured FarmSearchActivity's
 * sortBy method; one instance is built per activity through create.
 */
package com.obneno.sns.ui.sd.common.activity;

import rx.functions.Action1;

final class FarmSearchCountAction implements Action1<Integer> {

    private final FarmSearchActivity activity;

    private FarmSearchCountAction(FarmSearchActivity activity) {
        this.activity = activity;
    }

    public static Action1<Integer> create(FarmSearchActivity activity) {
        return new FarmSearchCountAction(activity);
    }

    @Override
    public void call(Integer count) {
        activity.sortBy(count);
    }
}
