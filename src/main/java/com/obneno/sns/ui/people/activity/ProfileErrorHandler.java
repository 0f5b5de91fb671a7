package com.obneno.sns.ui.people.activity;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class ProfileErrorHandler implements Action1<Throwable> {
    private static final ProfileErrorHandler INSTANCE = new ProfileErrorHandler();

    private ProfileErrorHandler() {}

    public static Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        FlatHandler.handleError(throwable);
    }
}
