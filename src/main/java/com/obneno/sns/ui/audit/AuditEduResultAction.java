/*
 * Adapts an RxJava Action1 callback to AuditInsertActivity. Each emitted value is cast to Result
 * and handed to onEduSubmitResult on the activity captured at creation.
 */
package com.obneno.sns.ui.audit;

import com.obneno.sns.model.Result;

import rx.functions.Action1;

final class AuditEduResultAction implements Action1 {
    private final AuditInsertActivity activity;

    private AuditEduResultAction(AuditInsertActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(AuditInsertActivity activity) {
        return new AuditEduResultAction(activity);
    }

    @Override
    public void call(Object result) {
        // A value of any other type fails here with ClassCastException.
        activity.onEduSubmitResult((Result) result);
    }
}
