/*
 * Stateless singleton Rx error callback: each emitted value is cast to Throwable and passed to
 * FlatHandler.handleError, and every subscriber shares the one instance returned by getInstance.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class ProjectErrorAction implements Action1 {
    private static final ProjectErrorAction INSTANCE = new ProjectErrorAction();

    private ProjectErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object error) {
        FlatHandler.handleError((Throwable) error);
    }
}
