/*
 * Stateless singleton Rx error callback that casts each emitted value to Throwable and routes it
 * to FlatHandler.handleError, the same handling as FlatHandleErrorAction.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class ProjectButtErrorAction implements Action1 {
    private static final ProjectButtErrorAction INSTANCE = new ProjectButtErrorAction();

    private ProjectButtErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object error) {
        FlatHandler.handleError((Throwable) error);
    }
}
