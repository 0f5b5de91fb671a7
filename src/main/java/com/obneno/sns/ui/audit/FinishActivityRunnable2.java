/*
 * Holds one AuditInsertActivity and finishes it whenever run is called; it keeps no other state
 * and does nothing else.
 */
package com.obneno.sns.ui.audit;

final class FinishActivityRunnable2 implements Runnable {
    private final AuditInsertActivity activity;

    private FinishActivityRunnable2(AuditInsertActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(AuditInsertActivity activity) {
        return new FinishActivityRunnable2(activity);
    }

    @Override
    public void run() {
        activity.finish();
    }
}
