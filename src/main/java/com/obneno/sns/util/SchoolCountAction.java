/*
 * Stateless shared RxJava callback that receives the number of imported school rows and passes it
 * to the importer's school count logger.
 */
package com.obneno.sns.util;

import rx.functions.Action1;

final class SchoolCountAction implements Action1<Integer> {
    private static final SchoolCountAction instance = new SchoolCountAction();

    private SchoolCountAction() {
    }

    public static Action1<Integer> getInstance() {
        return instance;
    }

    @Override
    public void call(Integer count) {
        RawDataImporter.logSchoolCount(count);
    }
}
