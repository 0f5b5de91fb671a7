/*
 * Rx Action1 that takes an emitted DiscoverCount and passes it to the activity's showCounts. An
 * emitted value of any other type fails the cast at runtime.
 */
package com.obneno.sns.ui.people.activity;

import com.obneno.sns.model.DiscoverCount;


import rx.functions.Action1;

final class DiscoverCountConsumer implements Action1 {
    private final DiscoverMainActivity activity;

    private DiscoverCountConsumer(DiscoverMainActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(DiscoverMainActivity activity) {
        return new DiscoverCountConsumer(activity);
    }

    @Override
    public void call(Object obj) {
        activity.showCounts((DiscoverCount) obj);
    }
}
