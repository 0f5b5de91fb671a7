/*
 * Runnable that holds an AuditInsertActivity and calls finish on it each time it runs; it has no
 * other state or effect.
 */
package com.obneno.sns.ui.audit;

final class FinishActivityRunnable implements Runnable {
    private final AuditInsertActivity activity;

    private FinishActivityRunnable(AuditInsertActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(AuditInsertActivity activity) {
        return new FinishActivityRunnable(activity);
    }

    @Override
    public void run() {
        activity.finish();
    }
}
