/*
 * Runnable whose every run calls finish on the held UpdateEduActivity, so closing the screen can
 * be passed wherever a Runnable is accepted.
 */
package com.obneno.sns.ui.my.activity;

final class UpdateEduCloseRunnable implements Runnable {
    private final UpdateEduActivity activity;

    private UpdateEduCloseRunnable(UpdateEduActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(UpdateEduActivity activity) {
        return new UpdateEduCloseRunnable(activity);
    }

    @Override
    public void run() {
        activity.finish();
    }
}
