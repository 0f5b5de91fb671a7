/*
 * Stateless shared RxJava callback that receives the number of imported city rows and passes it to
 * the importer's city count logger.
 */
package com.obneno.sns.util;

import rx.functions.Action1;

final class CityCountAction implements Action1<Integer> {
    private static final CityCountAction instance = new CityCountAction();

    private CityCountAction() {
    }

    public static Action1<Integer> getInstance() {
        return instance;
    }

    @Override
    public void call(Integer count) {
        RawDataImporter.logCityCount(count);
    }
}
