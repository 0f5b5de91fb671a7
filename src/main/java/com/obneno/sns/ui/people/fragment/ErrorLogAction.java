/*
 * Turns an untyped Rx error callback into a call to PeopleListFragment.handleLoadError, using one
 * shared instance.
 */
package com.obneno.sns.ui.people.fragment;

import rx.functions.Action1;

final class ErrorLogAction implements Action1 {
    private final static ErrorLogAction INSTANCE = new ErrorLogAction();

    private ErrorLogAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object error) {
        // Anything emitted that is not a Throwable throws ClassCastException here.
        PeopleListFragment.handleLoadError((Throwable) error);
    }
}
