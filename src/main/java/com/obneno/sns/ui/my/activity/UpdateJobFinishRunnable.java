/*
 * Runnable whose every run calls finish on the held UpdateJobActivity, letting the close be handed
 * to any API that takes a Runnable.
 */
package com.obneno.sns.ui.my.activity;

final class UpdateJobFinishRunnable implements Runnable {
    private final UpdateJobActivity activity;

    private UpdateJobFinishRunnable(UpdateJobActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(UpdateJobActivity activity) {
        return new UpdateJobFinishRunnable(activity);
    }

    @Override
    public void run() {
        activity.finish();
    }
}
