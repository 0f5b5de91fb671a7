/*
 * RxJava action that passes each emitted raw List to PublishOptionNewActivity.initScopeWrapper;
 * the List is unchecked here, so its elements must be what that method expects.
 */
package com.obneno.sns.ui.sd.common.activity;

import java.util.List;

import rx.functions.Action1;

final class PublishOptionsAction implements Action1<List> {

    private final PublishOptionNewActivity activity;

    private PublishOptionsAction(PublishOptionNewActivity activity) {
        this.activity = activity;
    }

    public static Action1<List> create(PublishOptionNewActivity activity) {
        return new PublishOptionsAction(activity);
    }

    @Override
    public void call(List scopes) {
        activity.initScopeWrapper(scopes);
    }
}
