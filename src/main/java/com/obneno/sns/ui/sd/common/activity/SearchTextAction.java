/*
 * RxJava action that sets each emitted String as the keyword of a FarmListFragment through
 * setKeyword, so the most recent emission is the last one applied.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.ui.sd.common.action.FarmListFragment;

import rx.functions.Action1;

final class SearchTextAction implements Action1<String> {

    private final FarmListFragment target;

    private SearchTextAction(FarmListFragment target) {
        this.target = target;
    }

    public static Action1<String> create(FarmListFragment target) {
        return new SearchTextAction(target);
    }

    @Override
    public void call(String string) {
        target.setKeyword(string);
    }
}
