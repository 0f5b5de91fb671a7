/*
 * Stateless shared RxJava error callback for the industry import pipeline; it forwards every
 * Throwable it receives to the importer's industry error logger.
 */
package com.obneno.sns.util;

import rx.functions.Action1;

final class IndustryErrorAction implements Action1<Throwable> {
    private static final IndustryErrorAction instance = new IndustryErrorAction();

    private IndustryErrorAction() {
    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(Throwable throwable) {
        RawDataImporter.logIndustryError(throwable);
    }
}
