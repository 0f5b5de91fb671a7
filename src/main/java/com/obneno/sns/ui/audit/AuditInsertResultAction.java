/*
 * Rx success callback for the content 1 submission: it holds the activity and passes each emitted
 * Result to onUserSubmitResult; the constructor is private, so instances come only from create.
 */
package com.obneno.sns.ui.audit;

import com.obneno.sns.model.Result;

import rx.functions.Action1;

final class AuditInsertResultAction implements Action1<Result> {
    private final AuditInsertActivity activity;

    private AuditInsertResultAction(AuditInsertActivity activity) {
        this.activity = activity;
    }

    public static Action1<Result> create(AuditInsertActivity activity) {
        return new AuditInsertResultAction(activity);
    }

    @Override
    public void call(Result result) {
        activity.onUserSubmitResult(result);
    }
}
