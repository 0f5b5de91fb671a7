/*
 * Runnable wrapping an AuditInsertActivity: each run calls finish on that activity and has no
 * other effect.
 */
package com.obneno.sns.ui.audit;

final class FinishActivityRunnable3 implements Runnable {
    private final AuditInsertActivity activity;

    private FinishActivityRunnable3(AuditInsertActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(AuditInsertActivity activity) {
        return new FinishActivityRunnable3(activity);
    }

    @Override
    public void run() {
        activity.finish();
    }
}
