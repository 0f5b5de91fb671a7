/*
 * Stateless shared RxJava error callback for the school import pipeline; it forwards every
 * Throwable it receives to the importer's school error logger.
 */
package com.obneno.sns.util;

import rx.functions.Action1;

final class SchoolErrorAction implements Action1<Throwable> {
    private static final SchoolErrorAction instance = new SchoolErrorAction();

    private SchoolErrorAction() {
    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(Throwable throwable) {
        RawDataImporter.logSchoolError(throwable);
    }
}
