/*
 * Stateless shared RxJava callback that receives the number of imported industry rows and passes
 * it to the importer's industry count logger.
 */
package com.obneno.sns.util;

import rx.functions.Action1;

final class IndustryCountAction implements Action1<Integer> {
    private static final IndustryCountAction instance = new IndustryCountAction();

    private IndustryCountAction() {
    }

    public static Action1<Integer> getInstance() {
        return instance;
    }

    @Override
    public void call(Integer count) {
        RawDataImporter.logIndustryCount(count);
    }
}
