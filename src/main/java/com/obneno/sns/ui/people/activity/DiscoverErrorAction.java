/*
 * Rx error action that casts the received value to Throwable and reports it through the
 * onLoadError method of the activity instance it is bound to.
 */
package com.obneno.sns.ui.people.activity;


import rx.functions.Action1;

final class DiscoverErrorAction implements Action1 {
    private final DiscoverMainActivity activity;

    private DiscoverErrorAction(DiscoverMainActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(DiscoverMainActivity activity) {
        return new DiscoverErrorAction(activity);
    }

    @Override
    public void call(Object obj) {
        activity.onLoadError((Throwable) obj);
    }
}
