/*
 * Runnable that calls loadDeferred on the held FriendProfileActivity when run, so that call can be
 * handed to anything accepting a Runnable; create builds it.
 */
package com.obneno.sns.ui.people.activity;

final class FriendProfileDeferredTask implements Runnable {
    private final FriendProfileActivity activity;

    private FriendProfileDeferredTask(FriendProfileActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(FriendProfileActivity activity) {
        return new FriendProfileDeferredTask(activity);
    }

    @Override
    public void run() {
        activity.loadDeferred();
    }
}
