/*
 * Stateless shared RxJava error callback for the category import pipeline; it forwards every
 * Throwable it receives to the importer's category error logger.
 */
package com.obneno.sns.util;

import rx.functions.Action1;

final class CatagoryErrorAction implements Action1<Throwable> {
    private static final CatagoryErrorAction instance = new CatagoryErrorAction();

    private CatagoryErrorAction() {
    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(Throwable throwable) {
        RawDataImporter.logCatagoryError(throwable);
    }
}
