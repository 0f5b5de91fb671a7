package com.obneno.sns.ui.people.activity;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action0;

/**
 * Action that takes no value and calls onRequestFinished on the activity, usable wherever Rx
 * expects an Action0 hook.
 */
final class FriendAddRefreshAction implements Action0 {
    private final FriendAddActivity activity;

    private FriendAddRefreshAction(FriendAddActivity activity) {
        this.activity = activity;
    }

    public static Action0 create(FriendAddActivity activity) {
        return new FriendAddRefreshAction(activity);
    }

    @Override
    @LambdaForm$Hidden
    public void call() {
        activity.onRequestFinished();
    }
}
