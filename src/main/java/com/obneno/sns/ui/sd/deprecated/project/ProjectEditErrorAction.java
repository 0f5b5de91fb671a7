/*
 * Stateless singleton Rx error callback for the edit screen; each emitted value is cast to
 * Throwable and passed to FlatHandler.handleError without touching any activity state.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class ProjectEditErrorAction implements Action1 {
    private static final ProjectEditErrorAction INSTANCE = new ProjectEditErrorAction();

    private ProjectEditErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object error) {
        FlatHandler.handleError((Throwable) error);
    }
}
