package com.obneno.sns.util;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class SuccessAction implements Action1 {
    private static final SuccessAction INSTANCE = new SuccessAction();

    private SuccessAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        ApiHelper.onSuccess((Success) obj);
    }
}
