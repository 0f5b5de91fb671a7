/*
 * RxJava action with the same shape as FarmDetailItemsAction, but it routes each emitted raw List
 * to DetailActivity.onListLoaded, and element types are not checked here.
 */
package com.obneno.sns.ui.sd.common.activity;

import java.util.List;

import rx.functions.Action1;

final class FarmDetailListAction implements Action1<List> {

    private final DetailActivity activity;

    private FarmDetailListAction(DetailActivity activity) {
        this.activity = activity;
    }

    public static Action1<List> create(DetailActivity activity) {
        return new FarmDetailListAction(activity);
    }

    @Override
    public void call(List scopes) {
        activity.onListLoaded(scopes);
    }
}
