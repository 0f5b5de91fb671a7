/*
 * Stateless RxJava error callback: one shared instance casts each value it receives to Throwable
 * and passes it to AppUtils.handleError.
 */
package com.obneno.sns.ui.audit;

import com.obneno.sns.util.AppUtils;

import rx.functions.Action1;

final class AuditErrorLogAction implements Action1 {
    private static final AuditErrorLogAction INSTANCE = new AuditErrorLogAction();

    private AuditErrorLogAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        AppUtils.handleError((Throwable) throwable);
    }
}
