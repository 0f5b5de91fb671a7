package com.obneno.sns.ui.people.activity;


import rx.functions.Action0;

/**
 * Action that takes no value and calls dismissPopup on the activity, usable wherever Rx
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
    public void call() {
        activity.dismissPopup();
    }
}
