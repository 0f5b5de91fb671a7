/*
 * RxJava action that delivers each emitted raw List to DetailActivity.onItemsLoaded; the List is
 * untyped, so its elements must match what that method expects.
 */
package com.obneno.sns.ui.sd.common.activity;

import java.util.List;

import rx.functions.Action1;

final class FarmDetailItemsAction implements Action1<List> {

    private final DetailActivity activity;

    private FarmDetailItemsAction(DetailActivity activity) {
        this.activity = activity;
    }

    public static Action1<List> create(DetailActivity activity) {
        return new FarmDetailItemsAction(activity);
    }

    @Override
    public void call(List details) {
        activity.onItemsLoaded(details);
    }
}
