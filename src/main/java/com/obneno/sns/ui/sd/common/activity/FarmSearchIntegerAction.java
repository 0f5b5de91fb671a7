/*
 * RxJava action that passes each emitted Integer to FarmSearchActivity.filterByKind; it mirrors
 * FarmSearchCountAction, which sends its Integer to sortBy instead.
 */
package com.obneno.sns.ui.sd.common.activity;

import rx.functions.Action1;

final class FarmSearchIntegerAction implements Action1<Integer> {

    private final FarmSearchActivity activity;

    private FarmSearchIntegerAction(FarmSearchActivity activity) {
        this.activity = activity;
    }

    public static Action1<Integer> create(FarmSearchActivity activity) {
        return new FarmSearchIntegerAction(activity);
    }

    @Override
    public void call(Integer integer) {
        activity.filterByKind(integer);
    }
}
