/*
 * Runnable whose every run calls finish on the held UpdateJobActivity, so closing the screen can
 * be passed wherever a Runnable is accepted.
 */
package com.obneno.sns.ui.my.activity;

final class UpdateJobCloseRunnable implements Runnable {
    private final UpdateJobActivity activity;

    private UpdateJobCloseRunnable(UpdateJobActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(UpdateJobActivity activity) {
        return new UpdateJobCloseRunnable(activity);
    }

    @Override
    public void run() {
        activity.finish();
    }
}
