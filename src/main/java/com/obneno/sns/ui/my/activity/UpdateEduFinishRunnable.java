/*
 * Runnable whose every run calls finish on the held UpdateEduActivity, letting the close be handed
 * to any API that takes a Runnable.
 */
package com.obneno.sns.ui.my.activity;

final class UpdateEduFinishRunnable implements Runnable {
    private final UpdateEduActivity activity;

    private UpdateEduFinishRunnable(UpdateEduActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(UpdateEduActivity activity) {
        return new UpdateEduFinishRunnable(activity);
    }

    @Override
    public void run() {
        activity.finish();
    }
}
