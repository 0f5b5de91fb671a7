/*
 * Stateless shared RxJava error callback for the remote industry request started by
 * RawDataImporter.fetchIndustries; every failure is handed unchanged to FlatHandler.handleError.
 */
package com.obneno.sns.util;

import com.obneno.sns.api.FlatHandler;

import rx.functions.Action1;

final class FindIndustriesErrorAction implements Action1<Throwable> {
    private static final FindIndustriesErrorAction instance = new FindIndustriesErrorAction();

    private FindIndustriesErrorAction() {
    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(Throwable throwable) {
        FlatHandler.handleError(throwable);
    }
}
