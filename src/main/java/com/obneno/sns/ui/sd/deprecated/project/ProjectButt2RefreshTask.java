/*
 * Wraps one ProjectButt2Activity so that its finishWithResult step can be passed wherever a
 * Runnable is expected; the task keeps a reference to the activity for as long as the task itself
 * is held.
 */
package com.obneno.sns.ui.sd.deprecated.project;

/**
 * Runnable that only calls finishWithResult. It triggers no reload.
 */
final class ProjectButt2RefreshTask implements Runnable {
    private final ProjectButt2Activity activity;

    private ProjectButt2RefreshTask(ProjectButt2Activity activity) {
        this.activity = activity;
    }

    public static Runnable create(ProjectButt2Activity activity) {
        return new ProjectButt2RefreshTask(activity);
    }

    @Override
    public void run() {
        activity.finishWithResult();
    }
}
