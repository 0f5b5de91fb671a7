/*
 * Stateless shared RxJava error callback for the city import pipeline; it forwards every Throwable
 * it receives to the importer's city error logger.
 */
package com.obneno.sns.util;

import rx.functions.Action1;

final class CityErrorAction implements Action1<Throwable> {
    private static final CityErrorAction instance = new CityErrorAction();

    private CityErrorAction() {
    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(Throwable throwable) {
        RawDataImporter.logCityError(throwable);
    }
}
