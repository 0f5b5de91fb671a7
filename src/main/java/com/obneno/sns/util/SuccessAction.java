package com.obneno.sns.util;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

/**
 * Stateless shared instance; forwards each Success to AccountUtil.handleSuccess.
 */
final class SuccessAction implements Action1<Success> {
    private static final SuccessAction instance = new SuccessAction();

    private SuccessAction() {
    }

    public static Action1<Success> getInstance() {
        return instance;
    }

    @Override
    public void call(Success success) {
        AccountUtil.handleSuccess(success);
    }
}
